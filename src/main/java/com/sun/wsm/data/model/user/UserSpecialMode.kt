/*
 * Describes a user's special mode: its period as date strings plus four check-in and check-out
 * times, read by Gson and passed as a Parcelable. The parcel constructor reads the id, the nested
 * SpecialMode, two strings and four serialized Dates in the same order that writeToParcel writes
 * them.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserSpecialMode(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("special_mode")
    val specialMode: SpecialMode,

    @Expose
    @SerializedName("start_date")
    val startDate: String,

    @Expose
    @SerializedName("end_date")
    val endDate: String,

    @Expose
    @SerializedName("checkin_morning")
    val checkInMorning: Date,

    @Expose
    @SerializedName("checkout_morning")
    val checkoutMorning: Date,

    @Expose
    @SerializedName("checkin_afternoon")
    val checkInAfternoon: Date,

    @Expose
    @SerializedName("checkout_afternoon")
    val checkoutAfternoon: Date
) : Parcelable {

    /**
     * Each Date is cast straight from readSerializable, so a null or non-Date value in the parcel
     * throws at this point.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        SpecialMode.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(id)
        // SpecialMode writes its own fields in place between the id and the start date, matching
        // the SpecialMode.CREATOR call in the constructor.
        specialMode.writeToParcel(out, flags)
        out.writeString(startDate)
        out.writeString(endDate)
        // Date has no Parcel writer of its own, so it goes through Java serialization, which
        // writes more bytes than a millisecond long would.
        out.writeSerializable(checkInMorning)
        out.writeSerializable(checkoutMorning)
        out.writeSerializable(checkInAfternoon)
        out.writeSerializable(checkoutAfternoon)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserSpecialMode> {
        override fun createFromParcel(parcel: Parcel): UserSpecialMode {
            return UserSpecialMode(parcel)
        }

        override fun newArray(size: Int): Array<UserSpecialMode?> {
            return arrayOfNulls(size)
        }
    }
}
