/*
 * Models one holiday filled from JSON by Gson: its lateinit fields and private setters mean values
 * come only from deserialization, date and workspaces are readable from outside, and equals,
 * hashCode and toString compare or print all five fields.
 */
package com.sun.wsm.data.model.timesheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.user.Workspace

class Holiday {
    /**
     * As a lateinit property this throws UninitializedPropertyAccessException if it is read before
     * being set, so equals, hashCode and toString need a fully populated object.
     */
    @SerializedName("holiday_type")
    @Expose
    private lateinit var holidayType: String

    @SerializedName("name")
    @Expose
    private lateinit var name: String

    @SerializedName("workspaces")
    @Expose
    lateinit var workspaces: List<Workspace>
        private set

    //Ngày holiday
    @SerializedName("date")
    @Expose
    lateinit var date: String
        private set

    //Ngày bù của holiday
    @SerializedName("date_compensation")
    @Expose
    var dateCompensation: String? = null
        private set

    /**
     * An explicit getter is needed because the name property itself is private.
     */
    fun getName(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Holiday) return false

        if (holidayType != other.holidayType) return false
        if (name != other.name) return false
        if (workspaces != other.workspaces) return false
        if (date != other.date) return false
        if (dateCompensation != other.dateCompensation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = holidayType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + workspaces.hashCode()
        result = 31 * result + date.hashCode()
        // A null compensation date adds 0 to the hash, which matches equals, where two nulls count
        // as equal.
        result = 31 * result + (dateCompensation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Holiday(holidayType=$holidayType, name=$name, workspaces=$workspaces, date=$date, dateCompensation=$dateCompensation)"
    }


}
