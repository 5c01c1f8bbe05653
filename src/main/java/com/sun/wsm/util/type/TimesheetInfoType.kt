/*
 * Kinds of timesheet day markers, each with an id, a title string and a styling resource. Preset
 * lists choose which markers apply to full-time staff, part-time staff and managers. Each list
 * fixes a display order that starts with CURRENT.
 */
package com.sun.wsm.util.type

import com.sun.wsm.R

/**
 * The color argument is a color resource for some entries and a drawable resource for others, such
 * as CURRENT and HOLIDAY, so the field is not always a color.
 */
enum class TimesheetInfoType(
    val id: Int,
    val title: Int,
    val color: Int
) {
    MISSING_TIME(
        1,
        R.string.text_date_missing_time,
        R.color.colorDarkerRed
    ),
    NO_DATA(
        2,
        R.string.text_date_without_working_time,
        R.color.colorApproved
    ),
    CURRENT(
        3,
        R.string.current_date,
        R.drawable.bg_circle_border_red
    ),
    HOLIDAY(
        4,
        R.string.holiday,
        R.drawable.bg_white_oval_stroke_yellow
    ),
    SUNDAY(
        5,
        R.string.sunday_full,
        R.drawable.bg_white_stroke_979797
    ),
    SATURDAY(
        6,
        R.string.saturday_full,
        R.drawable.bg_white_stroke_fde7e7
    ),
    COMPENSATION_HOLIDAY(
        7,
        R.string.compensation_for_the_holiday,
        R.drawable.bg_white_oval_stroke_ffa659
    ),
    DATE_SELECTED(
        8,
        R.string.date_selected,
        R.color.colorBlue
    ),
    HAS_PERSONAL_REQUEST(
        9,
        R.string.has_personal_request,
        R.color.colorWhite
    ),
    REMOTE(
        10,
        R.string.remote,
        R.color.colorWhite
    );

    companion object {
        /**
         * Holds all ten markers and differs from the part-time list only by also including
         * HAS_PERSONAL_REQUEST and REMOTE.
         */
        val fullTimeEmployee =
            listOf(
                CURRENT,
                MISSING_TIME,
                NO_DATA,
                HOLIDAY,
                COMPENSATION_HOLIDAY,
                SATURDAY,
                SUNDAY,
                HAS_PERSONAL_REQUEST,
                REMOTE,
                DATE_SELECTED
            )
        val partTimeEmployee =
            listOf(
                CURRENT,
                MISSING_TIME,
                NO_DATA,
                HOLIDAY,
                COMPENSATION_HOLIDAY,
                SATURDAY,
                SUNDAY,
                DATE_SELECTED
            )
        /**
         * Managers get only the current day, holiday and weekend markers, without the
         * missing-time, no-data or selection markers.
         */
        val manager =
            listOf(
                CURRENT,
                HOLIDAY,
                COMPENSATION_HOLIDAY,
                SATURDAY,
                SUNDAY
            )
    }
}
