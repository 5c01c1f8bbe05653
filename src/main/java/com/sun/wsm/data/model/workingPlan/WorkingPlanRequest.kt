/*
 * Top-level Gson request body that pairs a month and year with one WorkingPlanParam and a list of
 * Renewal entries, each under its own JSON key.
 */
package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkingPlanRequest(
	@SerializedName("month")
	@Expose
	private val month: Int,
	@SerializedName("year")
	@Expose
	private val year: Int,
	@SerializedName("working_plan")
	@Expose
	private val workingPlan: WorkingPlanParam,
	@SerializedName("list_renewals")
	@Expose
	private val renewalPlans: List<Renewal>
)
