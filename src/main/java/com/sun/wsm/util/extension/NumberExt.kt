package com.sun.wsm.util.extension

import android.content.Context

import com.sun.shared.LocaleHelper
import com.sun.wsm.R

import java.text.DecimalFormat

fun Number.format(pattern: String): String = String.format(pattern, toFloat())

fun Int.toStringTwoDigits(): String = String.format("%02d", this)

// 0.5f.toPercentageString(2) = "50.00%"
fun Float.toPercentageString(digits: Int): String = String.format("%.${digits}f%%", this * 100)

// English ordinal suffix of a day of month: 1st, 2nd, 3rd, 4th, 11th, 21st...
fun Int.getDaySuffix(): String =
    if (this in 11..13) "th" else when (this % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }

fun Float.getStringDecimalFormatted(pattern: String): String =
    DecimalFormat(pattern).format(this).replace(",", ".")

// "day" or "days" for this number of days
fun Float.getPlural(context: Context): String =
    context.resources.getQuantityString(R.plurals.plural_string_days, if (this <= 1) 1 else 2)

// "hour" or "hours" for this number of hours
fun Float.getPluralHours(context: Context): String =
    context.resources.getQuantityString(R.plurals.plural_string_hours, if (this <= 1) 1 else 2)

fun Float.getStringDecimalFormattedPlural(pattern: String, context: Context): String =
    "${getStringDecimalFormatted(pattern)} ${getPlural(context)}"

// "minute" or "minutes" for this number of minutes
fun Int.getStringPluralMinutes(context: Context): String =
    context.resources.getQuantityString(R.plurals.plural_string_minutes, this)

fun getStringHourNumber(value: Double, context: Context): String =
    String.format(
        context.getString(
            if (LocaleHelper.getLanguage(context) == "en" && value > 1)
                R.string.text_value_hours
            else
                R.string.text_value_hour
        ),
        value.toString()
    )
