/*
 * A two-option toggle in which a focus view slides between a left label and a right label. During
 * construction, init inflates the binding, reads styled attributes into the public fields, applies
 * them to the views and wires the click handlers. Every later change of focus goes through
 * setFocusedViewPosition, which moves the focus view by horizontal bias and then calls
 * updateTextColor to recolor both labels and notify the listener.
 */
package com.sun.wsm.util.widget.switcher

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.sun.wsm.R
import com.sun.wsm.databinding.LayoutSwitchTextBinding

class SwitchText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    private var viewBinding: LayoutSwitchTextBinding? = null

    /**
     * This throws if it is read before init has inflated the layout, because viewBinding starts as
     * null.
     */
    val binding: LayoutSwitchTextBinding
        get() = viewBinding!!

    /**
     * This padding is applied in pixels to all four sides of the switch container; toInt truncates
     * any fraction.
     */
    var padding: Float = 0f

    var switchBackground: Drawable? = null

    var leftText = ""
    /**
     * The color fields are strings that Color.parseColor parses only when they are used, so an
     * unparsable value fails when the colors update, not when it is assigned.
     */
    var leftFocusedTextColor = "#FF2855AE"
    var leftUnfocusedTextColor = "#FFFFFF"

    var rightText = ""
    var rightFocusedTextColor = "#FF2855AE"
    var rightUnfocusedTextColor = "#FFFFFF"

    var shouldAllCaps = true
    var focusedBackground: Drawable? = null
    var focusedTint = "#FFFFFF"
    var backgroundTint = "#FF7292CF"
    var isFocusedInLeft = true
    /**
     * The default is a no-op so that updateTextColor can call it during construction, before any
     * listener is set.
     */
    private var onSelectedPositionChange: (String, Position) -> Unit = { _, _ -> }
    var enable = true

    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        // The binding must exist before initComponents and handleEvents, which both reach the
        // views through it.
        viewBinding = LayoutSwitchTextBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SwitchText
        )
        // The order matters: setAttrs fills the fields that initComponents reads.
        try {
            setAttrs(typedArray)
            initComponents()
            handleEvents()
        } catch (e: Exception) {
        } finally {
            // The finally block releases the TypedArray even when setup throws.
            typedArray.recycle()
        }
    }

    // Raw attribute indices within R.styleable.SwitchText
    private fun setAttrs(typedArray: TypedArray) {

        val height =
            typedArray.getDimensionPixelSize(16, 0)

        shouldAllCaps = typedArray.getBoolean(15, true)

        // Missing attributes fall back to the same defaults as the field initializers.
        leftText = typedArray.getString(9) ?: ""
        leftFocusedTextColor =
            typedArray.getString(8) ?: "#FF2855AE"
        leftUnfocusedTextColor =
            typedArray.getString(10) ?: "#FFFFFF"

        rightText = typedArray.getString(13) ?: ""
        rightFocusedTextColor =
            typedArray.getString(12) ?: "#FF2855AE"
        rightUnfocusedTextColor =
            typedArray.getString(14) ?: "#FFFFFF"

        focusedBackground = typedArray.getDrawable(6)
        focusedTint =
            typedArray.getString(7) ?: "#FFFFFF"

        switchBackground = typedArray.getDrawable(1)
        backgroundTint =
            typedArray.getString(2) ?: "#FF7292CF"

        enable = typedArray.getBoolean(4, true)

        val animationTime = typedArray.getInteger(0, 200)
        padding = typedArray.getDimension(11, 0F)

        // Any stored value other than LEFT's 0, for example 1, puts the focus on the right.
        isFocusedInLeft = typedArray.run {
            getInteger(3, Position.LEFT.value) == Position.LEFT.value
        }
    }

    fun initComponents() {
        val view = binding.constraintSwitch
        switchBackground?.let {
            view.background = it
        }
        // This runs after any custom drawable is swapped in, so the attribute drawable is tinted
        // too. setTint here is the String extension defined below.
        view.background.setTint(backgroundTint)
        val paddingInt = padding.toInt()
        view.setPadding(
            paddingInt, paddingInt, paddingInt, paddingInt
        )

        val frameTag = binding.viewFocus
        focusedBackground?.let {
            frameTag.background = it
        }
        frameTag.background.setTint(focusedTint)

        binding.textLeft.apply {
            text = leftText
            isAllCaps = shouldAllCaps
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
        binding.textRight.apply {
            text = rightText
            isAllCaps = shouldAllCaps
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }

        // This places the focus for the initial side and fires the no-op listener once.
        setFocusedViewPosition()
    }

    fun updateStateToggle(value: Position) {
        // Any value other than LEFT selects the right side.
        isFocusedInLeft = (value == Position.LEFT)
        setFocusedViewPosition()
    }

    fun setFocusedViewPosition() {
        // A bias of 0 pins viewFocus to the container's start, and a bias of 1 pins it to the end.
        val horizontalBias = if (isFocusedInLeft) 0f else 1f
        ConstraintSet().apply {
            // Cloning copies the current constraints, so only the bias changes when they are
            // applied back.
            clone(binding.constraintSwitch)
            setHorizontalBias(R.id.viewFocus, horizontalBias)
            applyTo(binding.constraintSwitch)
        }

        updateTextColor()
    }

    fun updateTextColor() {
        // For example, with focus on the left, the left label gets leftFocusedTextColor and the
        // right label gets rightUnfocusedTextColor.
        val (leftColor, rightColor) = if (isFocusedInLeft)
            leftFocusedTextColor to rightUnfocusedTextColor else
            leftUnfocusedTextColor to rightFocusedTextColor
        binding.textLeft.setTextColor(Color.parseColor(leftColor))
        binding.textRight.setTextColor(Color.parseColor(rightColor))

        val (selectedPosition, position) = if (isFocusedInLeft)
            binding.textLeft.text.toString() to Position.LEFT else
            binding.textRight.text.toString() to Position.RIGHT

        // This fires on every position update, including updateStateToggle calls that re-select
        // the current side, not only on clicks.
        onSelectedPositionChange(selectedPosition, position)
    }

    /**
     * This replaces any previous listener and does not call it right away.
     */
    fun setOnChangeListener(onChange: (String, Position) -> Unit) {
        onSelectedPositionChange = onChange
    }

    fun handleEvents() {
        // Each label flips the selection, so tapping the label that already has focus moves the
        // focus to the other side.
        binding.textLeft.setOnClickListener {
            if (enable) {
                switch()
            }
        }
        binding.textRight.setOnClickListener {
            if (enable) {
                switch()
            }
        }
    }

    fun switch() {
        // This toggles regardless of enable; only the click handlers check that flag.
        isFocusedInLeft = !isFocusedInLeft
        setFocusedViewPosition()
    }

    fun Drawable.setTint(
        color: String, mode: BlendModeCompat = BlendModeCompat.SRC_IN
    ) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the parsed color.
        this.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(color), mode)
    }

    /**
     * value matches the integer that setAttrs reads for the initial position.
     */
    enum class Position(val value: Int) {
        LEFT(0), RIGHT(1)
    }

}
