/*
 * Holds a phone number with its id; Gson decodes it, and it travels through a Parcel as an int
 * followed by a string.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhoneNumber(
        @SerializedName("id")
        @Expose
        private val id: Int = 0,
        @SerializedName("number")
        @Expose
        val number: String = ""
) : Parcelable {
    /**
     * The !! assumes a non-null string, which holds for parcels produced by writeToParcel because
     * number is never null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
    ) {
    }

    /**
     * The order must match the parcel constructor: id first, then number.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
