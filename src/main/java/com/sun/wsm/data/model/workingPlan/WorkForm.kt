/*
 * Holds three date lists from JSON, for remote, absent and office days, which Gson fills through
 * the private setters. Equality compares the lists in order, so the same dates in a different
 * order make two forms unequal.
 */
package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class WorkForm {
    @Expose
    @SerializedName("form_remote")
    var formRemote: List<Date>? = null
        private set

    @Expose
    @SerializedName("form_absent")
    var formAbsent: List<Date>? = null
        private set

    @Expose
    @SerializedName("form_office")
    var formOffice: List<Date>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkForm) return false

        if (formRemote != other.formRemote) return false
        if (formAbsent != other.formAbsent) return false
        if (formOffice != other.formOffice) return false

        return true
    }

    /**
     * Each list's hash is combined as 31 * result + hash, with null counting as 0; three null
     * lists give 0.
     */
    override fun hashCode(): Int {
        var result = formRemote?.hashCode() ?: 0
        result = 31 * result + (formAbsent?.hashCode() ?: 0)
        result = 31 * result + (formOffice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkForm(formRemote=$formRemote, formAbsent=$formAbsent, formOffice=$formOffice)"
    }
}
