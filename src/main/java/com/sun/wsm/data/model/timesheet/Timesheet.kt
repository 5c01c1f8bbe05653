/*
 * Gson model of one month's timesheet response: the month label, the month's dates as strings,
 * last-update info, a lock flag and the user's timesheet data. Only month is declared non-null.
 */
package com.sun.wsm.data.model.timesheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Timesheet(
    @Expose
    @SerializedName("date_of_month")
    var datesOfMonth: List<String>?,
    @Expose
    @SerializedName("last_time_update")
    var lastTimeUpdate: LastTimeUpdate?,
    @Expose
    @SerializedName("is_japanese")
    var isJapanese: Boolean?,
    @Expose
    @SerializedName("month")
    var month: String,
    @Expose
    @SerializedName("usertimesheets")
    var userTimeSheet: UserTimeSheet?,
    @Expose
    @SerializedName("is_timesheet_lock")
    var isTimeSheetLock: Boolean?
)
