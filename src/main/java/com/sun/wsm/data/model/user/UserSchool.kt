/*
 * Holds a user's school record, with id, name, graduation and major mapped by Gson from the
 * matching JSON keys. For Parcelable, writeToParcel writes an int and then three strings, and the
 * Parcel constructor reads them back in the same order, with CREATOR linking the two.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserSchool (
    @Expose @SerializedName("id") private val id: Int = 0,
    @Expose @SerializedName("name") private val name: String = "",
    @Expose @SerializedName("graduation") val graduation: String = "",
    @Expose @SerializedName("major") private val major: String = ""
) : Parcelable {
    /**
     * Each readString() is asserted non-null. This holds because all three fields are non-null
     * Strings, so a parcel written by writeToParcel has a string in every slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order is id, name, graduation, major. Changing it here without changing the constructor
     * would, for example, put the major into graduation.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(graduation)
        parcel.writeString(major)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor, and newArray returns an array of nulls of
     * the given size.
     */
    companion object CREATOR : Parcelable.Creator<UserSchool> {
        override fun createFromParcel(parcel: Parcel): UserSchool {
            return UserSchool(parcel)
        }

        override fun newArray(size: Int): Array<UserSchool?> {
            return arrayOfNulls(size)
        }
    }
}
