/*
 * Extension helpers for formatting, shifting and inspecting `Date` values in the device's default
 * time zone, plus checks of dates against holidays, compensation days and user special modes. Most
 * helpers build a fresh `Calendar` through `getCalendar`, load the date into it, and then read or
 * set fields. The working-day and duration helpers are built on `setTimeOfDay`, `addDeltaDay`,
 * `isWeekend` and the formatting functions.
 */
package com.sun.wsm.util.extension

import android.content.Context
import android.text.format.DateUtils
import com.sun.wsm.R
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.user.UserSpecialMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A null receiver yields an empty string instead of a formatted date.
 */
fun Date?.toRequestOnDatePicked() = this?.toString("yyyy-MM-dd") ?: ""

fun Date.toString(formatDate: String, zone: TimeZone = TimeZone.getDefault()): String? {
    val sdf = SimpleDateFormat(formatDate, Locale.getDefault()).apply {
        timeZone = zone
    }
    return sdf.format(this)
}

fun Date.toStringDefaultHours(zone: TimeZone = TimeZone.getDefault()): String = let {
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = zone
    }
    sdf.format(it)
} ?: "--:--"

fun Date.toStringDefaultDate(context: Context, zone: TimeZone = TimeZone.getDefault()): String =
    let {
        val sdf = SimpleDateFormat(
            context.getString(R.string.format_date_mm_dd_yyyy),
            Locale.getDefault()
        ).apply {
            timeZone = zone
        }
        sdf.format(it)
    } ?: "--/--/----"

/**
 * All parts are summed as milliseconds, so negative or overflowing values roll into neighbouring
 * units, e.g. minute = 90 adds 1h30m.
 */
fun Date.addDeltaTime(
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0,
    milliSecond: Long = 0
) = Date(time + hour * 3600000L + minute * 60000L + second * 1000L + milliSecond)

/**
 * This adds whole 24-hour blocks of milliseconds instead of calendar days, so across a
 * daylight-saving change the local clock time moves by the offset.
 */
fun Date.addDeltaDay(day: Int) =
    Date(day * 86400000L + time)

fun Date.setTimeOfDay(
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0,
    milliSecond: Int = 0
): Date = getCalendar(TimeZone.getDefault()).apply {
    time = this@setTimeOfDay
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, second)
    set(Calendar.MILLISECOND, milliSecond)
}.time

/**
 * `month` is 0-based, as with `Calendar.MONTH`.
 */
fun Date.setDateOfYear(
    year: Int, month: Int, dayOfMonth: Int
): Date = getCalendar(TimeZone.getDefault()).apply {
    time = this@setDateOfYear
    set(Calendar.DAY_OF_MONTH, dayOfMonth)
    set(Calendar.MONTH, month)
    set(Calendar.YEAR, year)
}.time

fun Date.getHourMinute(): Pair<Int, Int> = getCalendar(TimeZone.getDefault())
    .apply { time = this@getHourMinute }
    .let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }

val Date.hourMinute: Pair<Int, Int>
    /**
     * The explicit JVM name is needed because the getter would otherwise compile to
     * `getHourMinute()`, the same signature as the function above.
     */
    @JvmName("hourMinuteOf") get() = getHourMinute()

/**
 * The month in the returned triple is 0-based.
 */
fun Date.getYearMonthDay(): Triple<Int, Int, Int> =
    getCalendar(TimeZone.getDefault())
        .apply { time = this@getYearMonthDay }
        .let { Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }

fun Date.getDayExt() = getCalendar(TimeZone.getDefault()).apply {
    time = this@getDayExt
}.day

fun Date.getMonthExt() = getCalendar(TimeZone.getDefault()).apply {
    time = this@getMonthExt
}.month

fun Date.getYearExt() = getCalendar(TimeZone.getDefault()).apply {
    time = this@getYearExt
}.year

// [month] is 0-based, as Calendar.MONTH
fun Date.isInMonth(month: Int) = getMonthExt() == month

fun Date.isWeekend(): Boolean {
    listOf(Calendar.SUNDAY, Calendar.SATURDAY).apply {
        val mCalendar = Calendar.getInstance()
        mCalendar.time = this@isWeekend
        return contains(mCalendar.get(Calendar.DAY_OF_WEEK))
    }
}

/**
 * This advances the caller's `startCalendar` until it reaches `endCalendar`, so the passed
 * instance is modified. Days are counted while start is before end, so a Saturday 00:00 to Monday
 * 00:00 range counts Saturday and Sunday, giving 2. Compensation dates match by their formatted
 * day string, so their time of day is ignored.
 */
fun getNumberOfWeekendWithoutCompensation(
    startCalendar: Calendar,
    endCalendar: Calendar,
    compensation: List<Date?>,
    context: Context
): Int {
    var numberOfWeekends = 0
    while (startCalendar.time.before(endCalendar.time)) {
        if (startCalendar.time.isWeekend() && !compensation.map { it?.toStringDefaultDate(context) }
                .contains(startCalendar.time.toStringDefaultDate(context))) {
            ++numberOfWeekends
        }
        startCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return numberOfWeekends
}

// skips to the nearest working day, then moves on to the working day after it
fun Date.nextToWorkingDay(
    holidays: Set<Date> = emptySet(),
    compensations: Set<Date> = emptySet(),
    hadNoHoliday: Boolean = false
): Date {
    var result = setTimeOfDay(1)
    // Set lookups use `Date` equality, so holiday and compensation entries match only at exactly
    // 01:00 local time on that day. If `hadNoHoliday` is true, neither loop runs and the result is
    // simply the next day at 01:00. For example, a Friday with no holidays moves to Saturday and
    // then skips ahead to Monday.
    while (compensations.contains(result).not() && (result.isWeekend() || holidays.contains(result)) && hadNoHoliday.not()) {
        result = result.addDeltaDay(1)
    }

    result = result.addDeltaDay(1)
    while (compensations.contains(result).not() && (result.isWeekend() || holidays.contains(result)) && hadNoHoliday.not()) {
        result = result.addDeltaDay(1)
    }

    return result
}

/**
 * This mirrors `nextToWorkingDay`, stepping backwards one day at a time.
 */
fun Date.prevToWorkingDay(
    holidays: Set<Date>,
    compensations: Set<Date>,
    hadNoHoliday: Boolean
): Date {
    var result = setTimeOfDay(1)
    while (compensations.contains(result).not() && (result.isWeekend() || holidays.contains(result)) && hadNoHoliday.not()) {
        result = result.addDeltaDay(-1)
    }

    result = result.addDeltaDay(-1)
    while (compensations.contains(result).not() && (result.isWeekend() || holidays.contains(result)) && hadNoHoliday.not()) {
        result = result.addDeltaDay(-1)
    }

    return result
}

fun Date.nextDay() = setTimeOfDay(1).addDeltaDay(1)

/**
 * Both ends of each mode are inclusive by calendar day. Modes whose dates fail to parse are
 * skipped, and the first match in list order wins.
 */
fun Date.getSpecialTime(modes: List<UserSpecialMode>): UserSpecialMode? {
    val userSpecials = ArrayList<UserSpecialMode>()
    for (specialMode in modes) {
        val startDate = specialMode.startDate.toDate("yyyy-MM-dd") ?: continue
        val endDate = specialMode.endDate.toDate("yyyy-MM-dd") ?: continue
        if (startDate.before(this) && endDate.after(this) || this.setTimeOfDay() == startDate.setTimeOfDay() || this.setTimeOfDay() == endDate.setTimeOfDay()) {
            userSpecials.add(specialMode)
        }
    }
    return userSpecials.firstOrNull()
}

fun Date.isCurrentDay() = DateUtils.isToday(time)

/**
 * Compares midnight of both days, so any earlier time on today's date is not counted as before.
 */
fun Date.isBeforeCurrentDate() = setTimeOfDay().before(Calendar.getInstance().time.setTimeOfDay())

fun isSaturday(day: String) =
        day.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.run {
            Calendar.getInstance().apply {
                time = this@run
            }.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
        } ?: false

/**
 * Truncates to whole days, so a 36-hour gap gives 1. The result is null if either string fails to
 * parse.
 */
fun getDurationTimeDate(from: String?, to: String?): Long? =
        from?.toDate("dd/MM/yyyy")?.time?.let { start ->
            to?.toDate("dd/MM/yyyy")?.time?.let { end ->
                (end - start)
            }?.let { delta ->
                (delta / 86400000).toLong()
            }
        }

/**
 * Truncates to whole minutes before converting to hours, so "08:00" to "09:30" gives 1.5. The
 * result is 0.0 if parsing fails, and negative if `to` is earlier than `from`.
 */
fun getDurationTimeHour(from: String?, to: String?): Double = from?.toDate("HH:mm")?.time?.let { start ->
    to?.toDate("HH:mm")?.time?.let { end ->
        (end - start)
    }?.let { delta ->
        (delta / 60000).toDouble() / 60
    }
} ?: 0.0

/**
 * Holidays are looked up by the `month` key and compared as yyyy-MM-dd strings. The result is
 * false when the map is null or the month is absent.
 */
fun isHoliday(date: Date, month: Int, holidays: Map<Int, List<Holiday>>?) =
        holidays?.get(month)?.map {
            it.date
        }?.contains(date.toString("yyyy-MM-dd"))
                ?: false

fun getCalendar(zone: TimeZone = TimeZone.getDefault()): Calendar = zone.getCalendar()

@JvmName("getCalendarOf")
fun TimeZone.getCalendar(): Calendar = Calendar.getInstance(this)
