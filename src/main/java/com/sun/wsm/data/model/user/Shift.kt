/*
 * Models a work shift's check-in and check-out times plus lateness allowances. It is filled from
 * JSON by Gson, built from a UserSpecialMode's four times, or restored from a Parcel. Missing
 * times default to values from Constants.Shift, and getCorrectedTimeOut maps early-morning
 * check-out times into the afternoon.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.shared.constants.Constants

import java.util.Calendar
import java.util.Date

data class Shift(
    @SerializedName("id") @Expose private val id: Int = 0,
    @SerializedName("max_come_late") @Expose private val maxComeLate: Double = 0.0,
    @SerializedName("max_leves_early") @Expose private val maxLevelEarly: Double = 0.0,
    @SerializedName("time_afternoon") @Expose val timeAfternoon: Date? = Constants.Shift.TIME_AFTERNOON,
    @SerializedName("time_in") @Expose val timeIn: Date? = Constants.Shift.TIME_IN,
    @SerializedName("time_lunch") @Expose val timeLunch: Date? = Constants.Shift.TIME_LUNCH,
    @SerializedName("time_out") @Expose val timeOut: Date? = Constants.Shift.TIME_OUT,
    @SerializedName("flexible_minutes") @Expose val flexibleMinutes: Int? = 0
) : Parcelable {
    /**
     * Maps the mode's morning and afternoon check-in and checkout times onto the four shift times,
     * while id, the tolerances and flexibleMinutes keep their defaults.
     */
    constructor(mode: UserSpecialMode) : this(
        timeAfternoon = mode.checkInAfternoon,
        timeIn = mode.checkInMorning,
        timeLunch = mode.checkoutMorning,
        timeOut = mode.checkoutAfternoon
    )
    /**
     * Reads fields in writeToParcel's order. The four Dates come back via Java serialization, and
     * flexibleMinutes is preceded by a 0/1 flag so that null survives the trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )

    /**
     * Returns Constants.Shift.TIME_OUT when no check-out time is set.
     */
    fun getCorrectedTimeOut(): Date {
        if (timeOut == null) {
            return Constants.Shift.TIME_OUT
        }

        // Hours are read in the device's default time zone, so the same Date can be corrected
        // differently on devices in other zones.
        val calendar = Calendar.getInstance()
        calendar.time = timeOut
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Times before 07:00 are moved 12 hours later
        if (hour in 0..6) {
            // For example 05:30 becomes 17:30 on the same day, while 07:00 or 18:00 is returned
            // unchanged.
            calendar.add(Calendar.HOUR_OF_DAY, 12)
            return calendar.getTime()
        }

        return timeOut
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(maxComeLate)
        parcel.writeDouble(maxLevelEarly)
        parcel.writeSerializable(timeAfternoon)
        parcel.writeSerializable(timeIn)
        parcel.writeSerializable(timeLunch)
        parcel.writeSerializable(timeOut)
        if (flexibleMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flexibleMinutes)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shift> {
        override fun createFromParcel(parcel: Parcel): Shift {
            return Shift(parcel)
        }

        override fun newArray(size: Int): Array<Shift?> {
            return arrayOfNulls(size)
        }
    }
}
