/*
 * Helpers that fill TextViews with fallback placeholders, choose singular or plural strings only
 * in English, put an icon where a %icon% marker sits, colour a trailing asterisk and forward
 * EditText changes. Time texts come from the Date toString(pattern) extension, and resource
 * lookups use the view's own context.
 */
package com.sun.wsm.util.extension

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.sun.shared.LocaleHelper
import com.sun.wsm.R

import java.util.Date

fun TextView.setTextDefaultValue(text: String?) {
    // Null or blank text shows the no_data_available string.
    this.text = if (text.isNullOrBlank()) context.getString(R.string.no_data_available) else text
}

fun TextView.setTextAndColor(
    text: String?,
    @ColorRes color: Int,
) = apply {
    // Resolves the colour against the view's theme. Because of apply, the call returns the view
    // for chaining.
    val colorValue = this.resources.getColor(color, this.context?.theme)
    setText(text)
    setTextColor(colorValue)
}

fun TextView.setTextDefaultHours(date: Date?) {
    // A null date shows "--:--".
    this.text = date?.toString("HH:mm") ?: "--:--"
}

fun TextView.setTextDefaultHoursRemote(date: Date?) {

    val hours = date?.toString("HH:mm")
    // The formatted time fills the hour_remote template, and a null date shows "--:--".
    this.text = hours?.let { context.getString(R.string.hour_remote, hours) } ?: "--:--"


}

fun TextView.showValueOfHours(value: Double) {
    text =
        if (LocaleHelper.getLanguage(context) == "en")
            String.format(
                context.getString(
                    if (value <= 1)
                        R.string.text_value_hour
                    else
                        R.string.text_value_hours
                ),
                value.toString()
            )
        else
            String.format(
                context.getString(R.string.text_value_hour),
                value.toString()
            )
}

fun TextView.showValueOfDays(value: Double) {
    text =
        if (LocaleHelper.getLanguage(context) == "en")
            String.format(
                context.getString(
                    if (value <= 1)
                        R.string.text_value_day
                    else
                        R.string.text_value_days
                ),
                value.toString()
            )
        else
            String.format(
                context.getString(R.string.text_value_day),
                value.toString()
            )
}

fun EditText.setOnAfterTextChange(onChange: (String) -> Unit) {
    // Only afterTextChanged reaches the callback. The listener is never removed, so calling this
    // twice fires both callbacks.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            onChange(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    })
}

fun TextView.setIconSpannable(@DrawableRes iconRes: Int, originText: String) {
    // Blank text returns early and leaves the current text in place.
    if (originText.isBlank()) return
    val builder = SpannableString(originText)

    val drawable = ResourcesCompat.getDrawable(resources, iconRes, null)

    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    drawable?.let {
        val imageSpan = ImageSpan(it, ImageSpan.ALIGN_CENTER)
        val start = originText.indexOf("%icon%")
        // 6 is the length of "%icon%". For "Tap %icon% now", start is 4 and end is 10. If the
        // marker is absent the text is still set but has no span, and if the drawable is null
        // nothing changes.
        val end = start + 6
        if (start >= 0) builder.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = builder
    }
}

fun TextView.appendRedAsterisk(label: String?) {
    // A null label reuses the view's current text.
    val labelWithAsterisk = "${label ?: text} *"
    val spannable = SpannableString(labelWithAsterisk)
    // The span covers only the last character, the asterisk.
    spannable.setSpan(
        ForegroundColorSpan(context.getColor(R.color.colorPrimary)),
        labelWithAsterisk.length - 1,
        labelWithAsterisk.length,
        Spanned.SPAN_INTERMEDIATE
    )
    text = spannable
}
