/*
 * Represents an overtime reason group, made of an id and an optional name, that Gson reads from
 * JSON and that travels through a Parcel. Fields are read back in the same order they are written.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupOfReasonOvertime(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("name")
    @Expose
    val name: String?
) : Parcelable {
    /**
     * Reads id before name, matching writeToParcel; changing either order would misread the
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * The id is non-null, so it is written directly with no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupOfReasonOvertime> {
            override fun createFromParcel(parcel: Parcel): GroupOfReasonOvertime {
                return GroupOfReasonOvertime(parcel)
            }

            override fun newArray(size: Int): Array<GroupOfReasonOvertime?> {
                return arrayOfNulls(size)
            }
        }
    }

}
