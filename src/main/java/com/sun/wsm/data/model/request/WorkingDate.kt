/*
 * Models one working-date entry of four strings that Gson fills from JSON keys and that Android
 * can pass between components as a Parcelable. Equality, hashing and toString all use the same
 * four fields, and the parcel writer and CREATOR must keep the same field order.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A data model of a working date object, contains information of a day off.
 *
 * @property date DayOff date
 * @property timeIn DayOff check in time
 * @property timeOut DayOff check out time
 * @property reason Reason of the working date
 */
class WorkingDate(
    @SerializedName("date")
    @Expose
    val date: String = "",

    @SerializedName("time_in")
    @Expose
    val timeIn: String = "",

    @SerializedName("time_out")
    @Expose
    val timeOut: String = "",

    @SerializedName("reason")
    @Expose
    val reason: String = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkingDate) return false

        // Fields are compared by value in declaration order, and any mismatch returns false, so
        // two instances built with all defaults are equal.
        if (date != other.date) return false
        if (timeIn != other.timeIn) return false
        if (timeOut != other.timeOut) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + timeIn.hashCode()
        result = 31 * result + timeOut.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkingDate(date=$date, " +
                "timeIn=$timeIn, " +
                "timeOut=$timeOut, " +
                "reason=$reason)"
    }

    /**
     * Strings are written by position in constructor order, and createFromParcel reads them back
     * the same way, so reordering one side swaps values such as timeIn and timeOut.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(timeIn)
        parcel.writeString(timeOut)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkingDate> {
        override fun createFromParcel(parcel: Parcel): WorkingDate {
            // The !! assertions throw if a null string is read, while writeToParcel only writes
            // these non-null properties.
            return WorkingDate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkingDate?> {
            return arrayOfNulls(size)
        }
    }
}
