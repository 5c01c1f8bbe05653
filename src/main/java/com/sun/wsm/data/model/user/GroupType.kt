/*
 * Groups the GroupAttributes of one group type, with its name and an optional default id, and
 * parcels the whole tree. The group list is stored as a count followed by each group's own fields
 * written inline. Reading a GroupType therefore depends on GroupAttributes reading back exactly
 * what it wrote.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupType(
    @Expose
    @SerializedName("group_type_id")
    val groupTypeId: Int = 0,

    @Expose
    @SerializedName("group_type_name")
    val groupTypeName: String = "",

    @Expose
    @SerializedName("groups")
    val groupAttributes: List<GroupAttributes> = emptyList(),

    @Expose
    @SerializedName("default")
    val defaultId: Int? = 0
) : Parcelable {
    /**
     * For the default id, a presence int of 0 yields null; otherwise the next int is the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<GroupAttributes>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(GroupAttributes.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupTypeId)
        parcel.writeString(groupTypeName)
        parcel.writeInt(groupAttributes.size)
        // Entries have no length prefix, so any change to the GroupAttributes format shifts
        // everything read after them.
        groupAttributes.forEach { it.writeToParcel(parcel, flags) }
        if (defaultId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupType> {
        override fun createFromParcel(parcel: Parcel): GroupType {
            return GroupType(parcel)
        }

        override fun newArray(size: Int): Array<GroupType?> {
            return arrayOfNulls(size)
        }
    }
}
