/*
 * Holds a cut-off period read from JSON through Gson; from and to are private and are only reached
 * through equals, hashCode and toString, which all use the same four fields, so objects that are
 * equal also hash alike.
 */
package com.sun.wsm.data.model.timesheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CutOffDay(
    @SerializedName("from")
    @Expose
    private val from: String = "",

    @SerializedName("to")
    @Expose
    private val to: String = "",

    @SerializedName("month")
    @Expose
    var month: Int = 0,

    @SerializedName("year")
    @Expose
    val year: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CutOffDay) return false

        if (from != other.from) return false
        if (to != other.to) return false
        if (month != other.month) return false
        if (year != other.year) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, giving ((from.hashCode() * 31 +
     * to.hashCode()) * 31 + month) * 31 + year; month is a var, so changing it on an object
     * already used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + month
        result = 31 * result + year
        return result
    }

    override fun toString(): String {
        return "CutOffDay(from=$from, to=$to, month=$month, year=$year)"
    }
}
