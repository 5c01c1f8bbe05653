/*
 * Holds a user's personal profile fields mapped from JSON by Gson and lets them travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the ten
 * fields in the same order, because a Parcel carries no field names. The CREATOR companion routes
 * createFromParcel to that constructor.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeneralInfo(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("birthday")
    @Expose
    val birthday: String,

    @SerializedName("gender")
    @Expose
    val gender: String,

    @SerializedName("personal_email")
    @Expose
    val personalEmail: String,

    @SerializedName("home_phone_number")
    @Expose
    val homePhoneNumber: String,

    @SerializedName("married_status")
    @Expose
    val marriedStatus: String,

    @SerializedName("number_of_childrent")
    @Expose
    val numberOfChildren: Int,

    @SerializedName("working_type")
    @Expose
    val workingType: String?,

    @SerializedName("remote_start_date")
    @Expose
    val remoteStartDate: String?,

    @SerializedName("remote_end_date")
    @Expose
    val remoteEndDate: String?
) : Parcelable {
    /**
     * Reads fields back in the exact order writeToParcel wrote them. The !! on the five non-null
     * strings throws NullPointerException if a null string was stored, while the last three
     * strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(birthday)
        parcel.writeString(gender)
        parcel.writeString(personalEmail)
        parcel.writeString(homePhoneNumber)
        parcel.writeString(marriedStatus)
        parcel.writeInt(numberOfChildren)
        // The nullable strings can be written directly because writeString accepts null.
        parcel.writeString(workingType)
        parcel.writeString(remoteStartDate)
        parcel.writeString(remoteEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralInfo> {
        override fun createFromParcel(parcel: Parcel): GeneralInfo {
            return GeneralInfo(parcel)
        }

        override fun newArray(size: Int): Array<GeneralInfo?> {
            return arrayOfNulls(size)
        }
    }
}
