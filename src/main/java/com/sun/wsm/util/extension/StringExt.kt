/*
 * String helpers that parse and reformat dates, build OkHttp form bodies, pick localized strings,
 * and trim or round numeric text. toDate is the base parser that toString and getYear call, and
 * every parse failure falls back to a default rather than throwing.
 */
package com.sun.wsm.util.extension

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned

import com.sun.shared.LocaleHelper
import com.sun.shared.constants.Constants
import com.sun.wsm.R

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String.toDate(
    formatDate: String,
    zone: TimeZone = Constants.TIME_ZONE_UTC,
    date: Date? = null
): Date? {
    // Blank input, a parse exception or a null parse result all return the fallback date, which
    // defaults to null.
    return if (this.isNotBlank())
        try {
            // The default locale decides how month or day names in formatDate are read.
            val dateFormat = SimpleDateFormat(formatDate, Locale.getDefault())
            dateFormat.timeZone = zone
            dateFormat.parse(this) ?: date
        } catch (e: Exception) {
            date
        } else
        date
}

fun String.toDateDefault(
    context: Context,
    zone: TimeZone = Constants.TIME_ZONE_UTC,
    date: Date? = null
): Date? {
    return if (this.isNotBlank())
        try {
            // The server's dates are dd/MM/yyyy in every language
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            dateFormat.timeZone = zone
            dateFormat.parse(this) ?: date
        } catch (e: Exception) {
            date
        } else
        date
}

fun String.toString(formatToDate: String, formatToString: String): String? {
    // Parses in the device time zone rather than UTC, then formats with the Date toString(pattern)
    // extension. Returns null if parsing fails.
    return this.toDate(formatToDate, TimeZone.getDefault())?.toString(formatToString)
}

fun String.toStringDefaultDate(context: Context, formatDate: String = "dd/MM/yyyy"): String {
    val mmddyyyy = context.getString(R.string.format_date_mm_dd_yyyy)
    // Any input that cannot be parsed shows the "--/--/----" placeholder.
    return this.toString(formatDate, mmddyyyy) ?: "--/--/----"
}

fun <T> String.compare(value: String, ifPositive: T, ifIgnored: T): T {
    // The test is a case-sensitive substring match: "10:30 am" returns ifPositive, while "10:30
    // AM" returns ifIgnored.
    return if (contains(value).not()) ifIgnored else ifPositive
}

fun String.toAmPm(context: Context): String {
    // Any text without a lowercase "am", including empty text, maps to the pm string.
    return context.getString(
        compare("am", R.string.am, R.string.pm)
    ).uppercase(Locale.getDefault())
}

fun String.toFormData(): RequestBody {
    return this.toRequestBody(MultipartBody.FORM)
}

fun String.toReplaceComma(): String {
    return this.replace(oldValue = ",", newValue = ".")
}

/**
 * A run of whitespace becomes one space, so "a \n  b" becomes "a b". A run at either end also
 * becomes one space and is not removed.
 */
fun String.toTrimLine(): String = replace(Regex("[\\s\n]+"), " ")

fun String.getHourMinuteFromString():Pair<Int,Int> {
    val array = this.split(":")
    return try {
        // For example, "08:30" gives 8 to 30. A missing colon or non-numeric parts fall back to 7
        // to 45, and any parts after the second are ignored.
        array[0].toInt() to array[1].toInt()
    } catch (e: Exception) {
        7 to 45
    }
}

fun getDetailRequestMinutesFormat(date: String, minutes: String, context: Context): String {
    // Only English chooses between singular and plural. The toInt call has no catch, so
    // non-numeric minutes throw.
    return if (LocaleHelper.getLanguage(context) == "en")
        String.format(
            context.getString(
                if (minutes.toInt() <= 1)
                    R.string.swap_time_request_minute
                else
                    R.string.swap_time_request_minutes
            ), date, minutes
        )
    else
        String.format(context.getString(R.string.swap_time_request_minutes), date, minutes)
}

fun String.splitDigit(digitBehindPoint: Int): String {
    return if (contains(".")) {
        val arrays =
            this.split(".")
        // Rounds only when there are more fractional digits than allowed. With 2, "3.14159" builds
        // the pattern "#.##" and gives "3.14", while "3.1" is returned unchanged. A comma used as
        // the locale's decimal separator is turned back into a dot.
        return if (arrays[1].length > digitBehindPoint) {
            var digit = "#."
            for (i in 1..digitBehindPoint) digit += "#"
            val decimalFormat = DecimalFormat(digit)
            decimalFormat.format(this.toDouble()).let {
                if (it.contains(",")) it.replace(",", ".") else it
            }
        } else
            this
    } else
        this
}

fun String.getTime(): Date? {
    return try {
        val sdf = SimpleDateFormat("HH:mm")
        // Reads hours and minutes only. Any parse failure returns null.
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
}

fun String.getYear(defaultYear: Int = 2012): Int {
    // The input must begin in yyyy-MM-dd form, otherwise defaultYear is returned.
    val date = this.toDate("yyyy-MM-dd")
    return if (date != null) {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.get(Calendar.YEAR)
    } else
        defaultYear
}

fun String?.toHtml(): Spanned {
    // FROM_HTML_MODE_COMPACT needs API 24 or later, so older devices use the one-argument call.
    // Null input is rendered as empty.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this ?: "", Html.FROM_HTML_MODE_COMPACT)
    else
        Html.fromHtml(this ?: "")
}
