/*
 * Gson model of a user's timesheet for a month: per-entry TimesheetAttributes in a map keyed by
 * string, role flags, and monthly totals for off time, overtime, fines and hours worked. The map
 * is declared non-null, while every other field is nullable and may be absent from the JSON.
 */
package com.sun.wsm.data.model.timesheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only totalOffDay is an Int; the other totals are Double, so they can carry fractional hours or
 * days.
 */
data class UserTimeSheet(
    @Expose
    @SerializedName("is_staff_full_day")
    var isStaffFullDay: Boolean?,
    @Expose
    @SerializedName("timesheets")
    var timesheetAttributes: Map<String, TimesheetAttributes>,
    @Expose
    @SerializedName("is_manager")
    var isManager: Boolean?,
    @Expose
    @SerializedName("total_off_day")
    var totalOffDay: Int?,
    @Expose
    @SerializedName("total_unpaid_off_hour")
    var totalUnpaidOffHour: Double?,
    @Expose
    @SerializedName("total_unpaid_off_day")
    var totalUnpaidOffDay: Double?,
    @Expose
    @SerializedName("total_paid_off_hour")
    var totalPaidOffHour: Double?,
    @Expose
    @SerializedName("total_paid_off_day")
    var totalPaidOffDay: Double?,
    @Expose
    @SerializedName("total_seniority_off_hour")
    var totalSeniorityOffHour: Double?,
    @Expose
    @SerializedName("total_seniority_off_day")
    var totalSeniorityOffDay: Double?,
    @Expose
    @SerializedName("total_over_time")
    var totalOverTime: Double?,
    @Expose
    @SerializedName("total_number_time_fine")
    var totalNumberTimeFine: Double?,
    @Expose
    @SerializedName("total_number_time_fine_hour")
    var totalNumberTimeFineHour: Double?,
    @Expose
    @SerializedName("total_hour_work_in_month")
    var totalWorkingHourInMonth: Double?
)
