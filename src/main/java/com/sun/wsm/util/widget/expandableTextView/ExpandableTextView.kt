/*
 * Shows text cut to a computed length, followed by an ellipsis and a tappable "more" label, and
 * switches between the cut and full text when that label is tapped. Attributes set the limits,
 * labels and colour. After the first layout, a one-shot listener turns a line limit into a
 * character limit and renders. Rendering builds a spannable from originalText or its trimmed copy,
 * appends the label and makes only the label clickable; a tap flips isExpanded and renders again.
 */
package com.sun.wsm.util.widget.expandableTextView

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.sun.wsm.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Character limit before the ellipsis and label; it is replaced by a measured value when
     * trimLines is positive.
     */
    private var trimLength: Int = 200
    private var showMoreText: String = "Show More"
    private var showLessText: String = "Show Less"
    private var showMoreColor: Int = currentTextColor
    private var ellipsisText: String = "... "
    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var enableLessText: Boolean = false
    private var isExpanded = false
    private var trimLines = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        trimLength = attributes.getInt(R.styleable.ExpandableTextView_trimLength, 200)
        trimLines = attributes.getInt(R.styleable.ExpandableTextView_trimLines, 0)
        showMoreText = attributes.getString(R.styleable.ExpandableTextView_showMoreText) ?: "Show More"
        showLessText = attributes.getString(R.styleable.ExpandableTextView_showLessText) ?: "Show Less"
        showMoreColor = attributes.getColor(R.styleable.ExpandableTextView_showMoreColor, currentTextColor)
        isExpanded = attributes.getBoolean(R.styleable.ExpandableTextView_isExpanded, false)
        ellipsisText = attributes.getString(R.styleable.ExpandableTextView_ellipsisText) ?: "... "
        originalText = attributes.getString(R.styleable.ExpandableTextView_originalText)
        enableLessText = attributes.getBoolean(R.styleable.ExpandableTextView_enableLessText, false)
        attributes.recycle()

        // Without a link movement method, the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                calculateTrimLength()
                updateText()
                // The listener is removed after its first call, so the trim length is measured
                // only once and later text changes reuse it.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun calculateTrimLength() {
        if (trimLines > 0) {
            if (layout != null && layout.lineCount > trimLines) {
                val trimLineEnd = layout.getLineEnd(trimLines - 1)
                val substring = text.subSequence(0, trimLineEnd)
                // Find the last space before the trimLineEnd to avoid cutting words
                val lastSpaceIndex = substring.lastIndexOf(' ')
                // Example: with trimLines 2 and the second line ending at index 80 with its last
                // space at 74, the limit becomes 74; if no space is found past the first
                // character, the whole text length is used.
                trimLength = if (lastSpaceIndex > 0) lastSpaceIndex else text.length
            } else {
                trimLength = text.length
            }
        }
        // Clamps both the measured and the attribute value, so a trimLength of 200 on 150
        // characters becomes 150.
        trimLength = trimLength.coerceIn(0, text.length)
    }

    fun updateText() {
        if (originalText.isNullOrEmpty()) {
            super.setText("")
            return
        }

        trimmedText = getTrimmedText(text)
        updateTextDisplay()
    }

    fun updateTextDisplay() {
        val ssb = SpannableStringBuilder(if (isExpanded) originalText else trimmedText)

        // Only text longer than the limit gets a label and span; shorter text is shown as it is.
        if (originalText?.length ?: 0 > trimLength) {
            if (isExpanded) {
                if (enableLessText) ssb.append(showLessText)
            } else {
                ssb.append(ellipsisText).append(showMoreText)
            }

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    isExpanded = !isExpanded
                    updateTextDisplay()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = showMoreColor
                }
            }

            val spanLength = if (isExpanded) {
                if (enableLessText) showLessText.length else 0
            } else {
                showMoreText.length
            }

            // The span covers only the appended label, counted back from the end; when expanded
            // without a less label, its length is 0.
            val spanStart = ssb.length - spanLength
            ssb.setSpan(clickableSpan, spanStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        super.setText(ssb)
    }

    fun getTrimmedText(text: CharSequence): CharSequence {
        return if (originalText?.length ?: 0 > trimLength) {
            if (trimLength > ellipsisText.length) {
                // Leaves room for the ellipsis: with trimLength 200 and "... ", 196 characters are
                // kept, so the text plus the ellipsis fill 200 before the label.
                originalText?.subSequence(0, trimLength - ellipsisText.length).toString()
            } else originalText as CharSequence
        } else {
            originalText ?: text
        }
    }

    /**
     * Renders the new text with the current trim length; the length is not measured again.
     */
    fun updateText(text: CharSequence) {
        originalText = text
        updateText()
    }

    companion object
}
