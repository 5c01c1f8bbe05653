/*
 * Replacement is a Gson-mapped person record with non-null defaults that also travels through
 * Parcels, written and read as one int followed by five strings in constructor order.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Replacement(
    @SerializedName("id")
    @Expose
    val id: Int = 0,
    @SerializedName("name")
    @Expose
    val name: String = "",
    @SerializedName("avatar")
    @Expose
    val avatar: String = "",
    @SerializedName("email")
    @Expose
    val email: String = "",
    @SerializedName("employee_code")
    @Expose
    val employeeCode: String = "",
    @SerializedName("status")
    @Expose
    val status: String = ""
) : Parcelable {
    /**
     * Fields are read positionally in declaration order, and each !! throws if a null string was
     * written at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This order must stay in step with the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(email)
        parcel.writeString(employeeCode)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Replacement> {
        override fun createFromParcel(parcel: Parcel): Replacement {
            return Replacement(parcel)
        }

        override fun newArray(size: Int): Array<Replacement?> {
            return arrayOfNulls(size)
        }
    }
}
