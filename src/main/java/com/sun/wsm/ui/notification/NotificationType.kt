/*
 * Lists the notification kinds. Each kind pairs an icon drawable and a color resource with the
 * string value that names it.
 */
package com.sun.wsm.ui.notification

import com.sun.wsm.R

/**
 * Some values differ from their constant names: WHILE_LIST holds "WhiteList", LOOK_TIMESHEET holds
 * "LockTimesheet" and DAY_OFF_PLAN holds "DayoffPlan". Code that matches text against a kind has
 * to compare it with value.
 */
enum class NotificationType(val drawable: Int, val color: Int, val value: String){
    USER_WORKSPACE(R.drawable.ic_group_workspace, R.color.colorPrimary, "UserWorkspace"),
    REQUEST_LEAVE(R.drawable.ic_request_other, R.color.colorBlue, "RequestLeave"),
    REQUEST_REMOTE(R.drawable.ic_request_remote, R.color.colorBlue, "RequestRemote"),
    HOLIDAY(R.drawable.ic_holiday_calendar, R.color.colorBlueGray200, "Holiday"),
    REQUEST_OFF(R.drawable.ic_request_off, R.color.colorBlue, "RequestOff"),
    REQUEST_OT(R.drawable.ic_request_overtime, R.color.colorBlue, "RequestOt"),
    USER_SPECIAL_TYPE(R.drawable.ic_user_special, R.color.colorPrimary, "UserSpecialMode"),
    DAY_OFF_PLAN(R.drawable.ic_day_off_plan, R.color.colorPrimary, "DayoffPlan"),
    /**
     * This kind and LOOK_TIMESHEET share the same drawable and color, so they look the same on
     * screen.
     */
    WHILE_LIST(R.drawable.ic_time_sheets, R.color.colorPrimary, "WhiteList"),
    LOOK_TIMESHEET(R.drawable.ic_time_sheets, R.color.colorPrimary, "LockTimesheet"),
    GROUP(R.drawable.ic_group, R.color.colorPrimary, "Group"),
    USER(R.drawable.ic_user_information, R.color.colorPrimary, "User"),
    WORKSPACE(R.drawable.ic_group_workspace, R.color.colorPrimary, "Workspace");

    /**
     * An empty companion lets extension functions be declared on NotificationType.Companion.
     */
    companion object
}
