/*
 * Pairs a group type id with a group id, both defaulting to 0 when absent from the JSON, and
 * copies them through a Parcel as two ints.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupDefault(
    @SerializedName("group_type_id")
    @Expose
    val groupTypeId: Int = 0,

    @SerializedName("id")
    @Expose
    val id: Int = 0
) : Parcelable {
    /**
     * Reads groupTypeId then id, the same order writeToParcel uses; swapping either side would
     * exchange the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupTypeId)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupDefault> {
        override fun createFromParcel(parcel: Parcel): GroupDefault {
            return GroupDefault(parcel)
        }

        override fun newArray(size: Int): Array<GroupDefault?> {
            return arrayOfNulls(size)
        }
    }
}
