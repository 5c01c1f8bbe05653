/*
 * Describes one settings section: an on/off switch, a group type id and two integer id lists. Gson
 * reads it from JSON, and it is flattened into a Parcel field by field, with the Parcel
 * constructor reading back in the same order that writeToParcel writes.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSettingAttributes(
        @SerializedName("enable") @Expose private val enable: Boolean = false,
        @SerializedName("except_nations") @Expose private val exceptNations: List<Int> = listOf(),
        @SerializedName("group_type_id") @Expose val groupTypeId: Int = 0,
        @SerializedName("workspace_ids") @Expose private val workspaceIds: List<Int> = listOf()
) : Parcelable {
    /**
     * Each list arrives as a count followed by that many ints, and a count of 0 gives an empty
     * list. The boolean is true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            mutableListOf<Int>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readInt())
                }
            },
            parcel.readInt(),
            mutableListOf<Int>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readInt())
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        // Each list is written as its size and then its elements, so exceptNations [84, 3] becomes
        // 2, 84, 3.
        parcel.writeInt(exceptNations.size)
        exceptNations.forEach { parcel.writeInt(it) }
        parcel.writeInt(groupTypeId)
        parcel.writeInt(workspaceIds.size)
        workspaceIds.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestSettingAttributes> {
        override fun createFromParcel(parcel: Parcel): RequestSettingAttributes {
            return RequestSettingAttributes(parcel)
        }

        override fun newArray(size: Int): Array<RequestSettingAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
