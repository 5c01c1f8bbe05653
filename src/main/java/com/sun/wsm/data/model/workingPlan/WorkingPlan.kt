/*
 * Gathers a month's plan data from JSON: dates, exceeded dates, groups, holidays, registration
 * flags, counts, the current Plan and the renewal Plans. As a data class, its equals, hashCode and
 * toString use every constructor field, including the private recommendPaidLeave.
 */
package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.user.Group
import java.util.Date

/**
 * numberDateWork is the only non-nullable field, and its JSON key is number_dates_work.
 */
data class WorkingPlan(
    @Expose
    @SerializedName("dates_of_month")
    val dateOfMonth: List<Date>?,

    @Expose
    @SerializedName("dates_exceeded")
    val dateExceeded: List<Date>?,

    @Expose
    @SerializedName("groups")
    val groups: List<Group>?,

    @Expose
    @SerializedName("holidays")
    val holidays: Map<Date, String>?,

    @Expose
    @SerializedName("recommend_paid_leave")
    private val recommendPaidLeave: List<Date>?,

    @Expose
    @SerializedName("can_register")
    val canRegister: Boolean?,

    @Expose
    @SerializedName("can_update_plan")
    val canUpdatePlan: Boolean?,

    @Expose
    @SerializedName("number_renewal_month")
    val numberRenewalMonth: Int?,

    @Expose
    @SerializedName("number_dates_work")
    val numberDateWork: Int,

    @Expose
    @SerializedName("working_plan")
    val workingPlan: Plan?,

    @Expose
    @SerializedName("renewal_plans")
    val renewalPlans: List<Plan>?
)
