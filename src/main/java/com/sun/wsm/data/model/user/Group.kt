/*
 * Carries a group's id, name and optional full name from Gson-parsed JSON and passes them through
 * Parcels, writing and reading the three fields in matching order.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Group(

    @SerializedName("full_name")
    @Expose
    val fullName: String?,

    @Expose
    val id: Int,

    @Expose
    val name: String


) : Parcelable {


    /**
     * Order must mirror writeToParcel: fullName may be null, but a null name would throw on the
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
