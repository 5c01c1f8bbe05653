/*
 * Describes a group's attributes parsed from JSON, with a default for each field when it is
 * absent, and parcels them in a hand-written format. Nullable numbers and the nullable flag are
 * stored as a presence int followed by the value. The parent path is stored as a count followed by
 * its ids, and the deletion date as a Serializable. It also extends GroupAbstract, supplying the
 * group name through handleGroupName.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

data class GroupAttributes(
    @SerializedName("id")
    @Expose
    val id: Int = 0,

    @SerializedName("name")
    @Expose
    val name: String? = "",

    @SerializedName("group_type_id")
    @Expose
    val groupTypeId: Int? = 0,

    @SerializedName("full_name")
    @Expose
    val fullName: String? = "",

    @SerializedName("closest_parent_id")
    @Expose
    val closestParentId: Int? = 0,

    @SerializedName("description")
    @Expose
    val description: String? = "",

    @SerializedName("parent_path")
    @Expose
    val parentPath: List<Int> = emptyList(),

    @SerializedName("is_manual_approval")
    @Expose
    val isManualApproval: Boolean? = false,

    @SerializedName("deleted_at")
    @Expose
    val deletedAt: Date? = null
) : GroupAbstract(), Parcelable {
    /**
     * Arguments evaluate left to right, so each presence int is read before its value. A stored 0
     * yields null without consuming a value, and for isManualApproval the following int becomes
     * true when nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Example: groupTypeId 5 writes 1 then 5, while null writes just 0.
        if (groupTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupTypeId)
        }
        parcel.writeString(fullName)
        if (closestParentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closestParentId)
        }
        parcel.writeString(description)
        // parentPath [3, 7] is written as 2, 3, 7, which the constructor reads back with repeat.
        parcel.writeInt(parentPath.size)
        parentPath.forEach { parcel.writeInt(it) }
        if (isManualApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isManualApproval) 1 else 0)
        }
        parcel.writeSerializable(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns an empty string when name is null.
     */
    override val handleGroupName: String
        get() = name.orEmpty()

    companion object CREATOR : Parcelable.Creator<GroupAttributes> {
        override fun createFromParcel(parcel: Parcel): GroupAttributes {
            return GroupAttributes(parcel)
        }

        override fun newArray(size: Int): Array<GroupAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
