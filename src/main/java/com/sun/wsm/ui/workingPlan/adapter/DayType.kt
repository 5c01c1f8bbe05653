package com.sun.wsm.ui.workingPlan.adapter

import com.sun.wsm.R

/**
 * Kind of a cell of the working plan calendar; the last type of a day gives its colors.
 */
enum class DayType(val backgroundColor: Int, val textColor: Int) {
    NONE(R.color.color_white, R.color.color_white),
    WORKING_DAY(R.color.color_white, R.color.colorTextDark),
    WEEKEND(R.color.color_white, R.color.colorGrey400),
    HOLIDAY(R.color.color_white, R.color.colorRed),
    FIXED_DAY(R.color.colorGrey400, R.color.color_white),
    EXCEEDED_DAY(R.color.colorPending, R.color.color_white),
    SELECTED_DAY(R.color.colorApproved, R.color.color_white);
}
