/*
 * Holds the dates_exceeded list from JSON, which Gson fills because the setter is private.
 * Equality and hashing depend on that list alone, and a null list hashes to 0.
 */
package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class DateExceeded {
    @Expose
    @SerializedName("dates_exceeded")
    var dateExceeded: List<Date>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateExceeded) return false

        if (dateExceeded != other.dateExceeded) return false

        return true
    }

    override fun hashCode(): Int {
        return dateExceeded?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DateExceeded(dateExceeded=$dateExceeded)"
    }
}
