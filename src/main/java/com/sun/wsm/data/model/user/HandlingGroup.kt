/*
 * Models a handling group that Gson decodes from JSON and that is passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must agree on field order,
 * with a presence flag written before the nullable id. equals, hashCode and toString all cover the
 * same four fields.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HandlingGroup(
    @SerializedName("group_id")
    @Expose
    private val groupId: Int?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("group_name")
    @Expose
    val groupName: String?,
    @SerializedName("users_name")
    @Expose
    private val usersName: List<String>?
) : GroupAbstract(), Parcelable {

    // A leading 0/1 flag tells whether groupId follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order the parcel constructor reads. An id of 5 becomes flag 1 followed by 5,
     * while a null id writes only flag 0, so the reader skips its second readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (groupId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }
        parcel.writeString(status)
        parcel.writeString(groupName)
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null.
        parcel.writeStringList(usersName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HandlingGroup) {
            return false
        }
        if (this.groupId != other.groupId) {
            return false
        }
        if (this.status != other.status) {
            return false
        }
        if (this.groupName != other.groupName) {
            return false
        }
        if (this.usersName != other.usersName) {
            return false
        }
        return true
    }

    /**
     * Falls back to an empty string, so callers of the abstract property never get null.
     */
    override val handleGroupName: String get() {
        return groupName ?: ""
    }

    /**
     * Folds the four fields with multiplier 31 and counts each null as 0, so objects that are
     * equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var hash = this.groupId?.hashCode() ?: 0
        hash = 31 * hash + (this.status?.hashCode() ?: 0)
        hash = 31 * hash + (this.groupName?.hashCode() ?: 0)
        hash = 31 * hash + (this.usersName?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "HandlingGroup(groupId=$groupId, status=$status, groupName=$groupName, usersName=$usersName)"
    }

    companion object CREATOR : Parcelable.Creator<HandlingGroup> {
        override fun createFromParcel(parcel: Parcel): HandlingGroup {
            return HandlingGroup(parcel)
        }

        override fun newArray(size: Int): Array<HandlingGroup?> {
            return arrayOfNulls(size)
        }
    }
}
