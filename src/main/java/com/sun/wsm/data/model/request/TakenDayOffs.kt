package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A data model of a taken day off amount object, contains amounts of day off taken in different source,
 * including last year remaining amount, bonus amount and annual rest amount
 *
 * @property remainLastYearOld Remaining amount carried over last year
 * @property dayOffsBonusOld Amount day bonus
 * @property remainRestOld Available annual rest amount
 */
class TakenDayOffs(
    @SerializedName("remain_last_year_old")
    @Expose
    private val remainLastYearOld: Double = 0.0,

    @SerializedName("dayoffs_bonus_old")
    @Expose
    private val dayOffsBonusOld: Double = 0.0,

    @SerializedName("remain_rest_old")
    @Expose
    private val remainRestOld: Double = 0.0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TakenDayOffs) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees with
        // Double.hashCode used below.
        if (remainLastYearOld.compareTo(other.remainLastYearOld) != 0) return false
        if (dayOffsBonusOld.compareTo(other.dayOffsBonusOld) != 0) return false
        if (remainRestOld.compareTo(other.remainRestOld) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = remainLastYearOld.hashCode()
        result = 31 * result + dayOffsBonusOld.hashCode()
        result = 31 * result + remainRestOld.hashCode()
        return result
    }

    override fun toString(): String {
        return "TakenDayOffs(remainLastYearOld=$remainLastYearOld, " +
                "dayOffsBonusOld=$dayOffsBonusOld, " +
                "remainRestOld=$remainRestOld)"
    }

    /**
     * The write order must match the read order in createFromParcel. All three values are doubles,
     * so swapping two of them would not fail and would silently exchange their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(remainLastYearOld)
        parcel.writeDouble(dayOffsBonusOld)
        parcel.writeDouble(remainRestOld)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TakenDayOffs> {
        override fun createFromParcel(parcel: Parcel): TakenDayOffs {
            // The three reads are positional and map to remainLastYearOld, dayOffsBonusOld and
            // remainRestOld, in the order they were written.
            return TakenDayOffs(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TakenDayOffs?> {
            return arrayOfNulls(size)
        }
    }
}
