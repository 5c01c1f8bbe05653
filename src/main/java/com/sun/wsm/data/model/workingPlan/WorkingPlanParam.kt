/*
 * Gson body part for a working plan, holding registration date strings, a plan type and a group id
 * under snake_case keys.
 */
package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkingPlanParam(
	@SerializedName("registration_dates")
	@Expose
	private val workingDates: List<String>,
	@SerializedName("working_plan_type")
	@Expose
	private val workingPlanType: PlanType,
	@SerializedName("group_id")
	@Expose
	private val registerGroupId: Int
)
