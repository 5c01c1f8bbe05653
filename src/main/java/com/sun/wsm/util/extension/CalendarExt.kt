package com.sun.wsm.util.extension

import android.content.Context

import com.sun.wsm.R

import java.util.Calendar
import java.util.Date

val Calendar.day: Int get() = get(Calendar.DAY_OF_MONTH)

// 0-based, as Calendar.MONTH
val Calendar.month: Int get() = get(Calendar.MONTH)

val Calendar.year: Int get() = get(Calendar.YEAR)

// 1-based month
val Calendar.realMonth: Int get() = month + 1

@JvmName("getDayOfCalendar")
fun Calendar.getDay() = day

@JvmName("getRealMonthOfCalendar")
fun Calendar.getRealMonth() = realMonth

@JvmName("getYearOfCalendar")
fun Calendar.getYear() = year

/**
 * Moves this calendar to its timesheet month: the days after the company's cut-off day [endDate]
 * belong to the next month's timesheet
 */
fun Calendar.toTimeSheetCalendar(endDate: Int?): Calendar = apply {
    if (endDate != null && endDate in 1 until day) add(Calendar.MONTH, 1)
}

// 1-based timesheet month of this date
fun Calendar.getMonthCompany(endDate: Int): Int = (clone() as Calendar).toTimeSheetCalendar(endDate).realMonth

// "MM/yyyy"
fun Calendar.getMonthYearString(context: Context?): String? = context?.getString(
    R.string.format_text_mm_yyyy,
    context.getString(R.string.format_month_number, realMonth),
    year.toString()
)

fun Calendar.toLastMonth(): Date = (clone() as Calendar).apply { add(Calendar.MONTH, -1) }.time

fun Calendar.toNextMonth(): Date = (clone() as Calendar).apply { add(Calendar.MONTH, 1) }.time
