/*
 * Holds one working plan as Gson reads it from JSON: its period, dates, type, status, groups and a
 * WorkForm. Every property either has a private setter or is private, so only Gson's reflection
 * fills them. equals, hashCode and toString cover all ten fields. That includes registrationStatus
 * and isAdditional, which have no getter, so outside this class they matter only through those
 * three methods.
 */
package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.user.Group
import java.util.Date

class Plan {
    @Expose
    @SerializedName("year")
    var year: Int? = null
        private set

    @Expose
    @SerializedName("month")
    var month: Int? = null
        private set

    @Expose
    @SerializedName("registration_dates")
    var registrationDates: List<Date>? = null
        private set

    @Expose
    @SerializedName("working_plan_type")
    var workingPlanType: PlanType? = null
        private set

    @Expose
    @SerializedName("status")
    var status: PlanStatus? = null
        private set

    @Expose
    @SerializedName("register_group")
    var registerGroup: Group? = null
        private set

    @Expose
    @SerializedName("handle_group")
    var handleGroup: Group? = null
        private set

    /**
     * Private with no accessor, yet it still takes part in equals and hashCode, so two plans that
     * differ only here are unequal.
     */
    @Expose
    @SerializedName("registration_status")
    private var registrationStatus: RegistrationStatus? = null

    @Expose
    @SerializedName("is_additional")
    private var isAdditional: Boolean? = null

    @Expose
    @SerializedName("work_form")
    var workForm: WorkForm? = null
        private set

    override fun toString(): String {
        return "Plan(year=$year, month=$month, registrationDates=$registrationDates, workingPlanType=$workingPlanType, status=$status, registerGroup=$registerGroup, handleGroup=$handleGroup, registrationStatus=$registrationStatus, isAdditional=$isAdditional, workForm=$workForm)"
    }

    /**
     * registrationDates compares as lists, element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Plan) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (registrationDates != other.registrationDates) return false
        if (workingPlanType != other.workingPlanType) return false
        if (status != other.status) return false
        if (registerGroup != other.registerGroup) return false
        if (handleGroup != other.handleGroup) return false
        if (registrationStatus != other.registrationStatus) return false
        if (isAdditional != other.isAdditional) return false
        if (workForm != other.workForm) return false

        return true
    }

    /**
     * Combines the fields in declaration order as result = 31 * result + hash, with null counting
     * as 0. If every field is null the result is 0. The Int arithmetic wraps on overflow, so only
     * consistency with equals matters, not the size of the number.
     */
    override fun hashCode(): Int {
        var result = year?.hashCode() ?: 0
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (registrationDates?.hashCode() ?: 0)
        result = 31 * result + (workingPlanType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (registerGroup?.hashCode() ?: 0)
        result = 31 * result + (handleGroup?.hashCode() ?: 0)
        result = 31 * result + (registrationStatus?.hashCode() ?: 0)
        result = 31 * result + (isAdditional?.hashCode() ?: 0)
        result = 31 * result + (workForm?.hashCode() ?: 0)
        return result
    }
}
