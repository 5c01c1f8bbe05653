/*
 * Top-level statistic record that Gson fills from snake_case JSON keys through @SerializedName,
 * nesting AnnualLeave, Chart, SeniorityDayOff and TimeOfFine. Every property is nullable and
 * defaults to null, so callers must handle a missing section. currentMonth and currentYear are
 * private and cannot be read outside the class.
 */
package com.sun.wsm.data.model.statistic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DetailedStatistic(
  @Expose @SerializedName("annual_leave") var annualLeave: AnnualLeave?=null,
  @Expose var chart: Chart?=null,
  @Expose @SerializedName("current_month") private var currentMonth: Int?=null,
  @Expose @SerializedName("current_year") private var currentYear: Int?=null,
  @Expose @SerializedName("dayoff_no_salary") var dayOffNoSalary: Float?=null,
  @Expose @SerializedName("is_seniority") var isSeniority: Boolean?=null,
  @Expose @SerializedName("seniority_day_off")
  var seniorityDayOff: SeniorityDayOff?=null,
  @Expose @SerializedName("time_of_fine") var timeOfFine: TimeOfFine?=null,
  @Expose var year: Int?=null,
)
