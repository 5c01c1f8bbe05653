/*
 * Describes a seniority period whose four fields are all nullable and default to null; Gson maps
 * them from id, number_of_days, start_date and end_date. For Parcelable, it writes id and
 * numberOfDays each behind a presence flag, then the two date strings directly. The Parcel
 * constructor reads the same sequence back.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property id [Int] Mã thâm niên
 * @property numberOfDays [Float] Số ngày
 * @property startDate [String] Ngày bắt đầu
 * @property endDate [String] Ngày kết thúc
 * */
data class UserSeniority(
    @Expose @SerializedName("id") private val id: Int? = null,
    @Expose @SerializedName("number_of_days") val numberOfDays: Float? = null,
    @Expose @SerializedName("start_date") val startDate: String? = null,
    @Expose @SerializedName("end_date") val endDate: String? = null,
) : Parcelable {
    /**
     * Each flag is read before its value, so a null id uses one int while a present id uses two.
     * The order must stay id, days, start date, end date to match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes 0 for a null id, or 1 followed by the id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Example: numberOfDays = 1.5 writes the int 1 and then the float 1.5, while null writes
        // only the int 0, and the constructor then skips readFloat.
        if (numberOfDays == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(numberOfDays)
        }
        // The nullable strings need no flag, because writeString and readString carry null
        // themselves.
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is resolved by name when unparcelling; it calls the Parcel constructor and allocates
     * null-filled arrays.
     */
    companion object CREATOR : Parcelable.Creator<UserSeniority> {
        override fun createFromParcel(parcel: Parcel): UserSeniority {
            return UserSeniority(parcel)
        }

        override fun newArray(size: Int): Array<UserSeniority?> {
            return arrayOfNulls(size)
        }
    }
}
