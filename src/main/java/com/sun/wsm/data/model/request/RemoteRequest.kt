/*
 * RemoteRequest is a request mapped from JSON by Gson that can also pass between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Lists are stored as a count followed by each element, nullable
 * objects as a 0/1 flag followed by the object, and booleans as 0/1 ints. It satisfies
 * RequestAbstract by exposing its approve and reject permissions and its groups.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.HandlingGroup
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.Workspace
import java.util.Date

data class RemoteRequest(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("working_dates")
    @Expose
    val workingDates: List<WorkingDate>,
    @SerializedName("user")
    @Expose
    val user: User?,
    @SerializedName("groups")
    @Expose
    val groups: List<GroupAttributes>,
    @SerializedName("workspace")
    @Expose
    val workspace: Workspace?,
    @SerializedName("workplace")
    @Expose
    val workplace: String?,
    @SerializedName("created_at")
    @Expose
    val createAt: Date?,
    @SerializedName("status")
    @Expose
    var status: String,
    @SerializedName("handling_groups")
    @Expose
    val handlingGroups: List<HandlingGroup>,
    @SerializedName("can_approve_request")
    @Expose
    val canApproveRequest: Boolean,
    @SerializedName("can_reject_request")
    @Expose
    val canRejectRequest: Boolean,
    @SerializedName("is_at_home")
    @Expose
    val isAtHome: Boolean,
    @SerializedName("rejection_reason")
    @Expose
    val rejectionReason: String?
) : RequestAbstract, Parcelable {
    /**
     * Any change to field order or a new field must be made here and in writeToParcel together, or
     * every later read takes the wrong values.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        workingDates = arrayListOf<WorkingDate>().apply {
            // Example: a stored count of 2 makes the loop read two WorkingDate records in a row.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(WorkingDate.CREATOR.createFromParcel(parcel))
            }
        },
        user = if (parcel.readInt() == 0) {
            null
        } else {
            User.CREATOR.createFromParcel(parcel)
        },
        groups = arrayListOf<GroupAttributes>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(GroupAttributes.CREATOR.createFromParcel(parcel))
            }
        },
        workspace = if (parcel.readInt() == 0) {
            null
        } else {
            Workspace.CREATOR.createFromParcel(parcel)
        },
        workplace = parcel.readString(),
        createAt = parcel.readSerializable() as Date?,
        status = parcel.readString()!!,
        handlingGroups = arrayListOf<HandlingGroup>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(HandlingGroup.CREATOR.createFromParcel(parcel))
            }
        },
        canApproveRequest = parcel.readInt() != 0,
        canRejectRequest = parcel.readInt() != 0,
        isAtHome = parcel.readInt() != 0,
        rejectionReason = parcel.readString()
    )

    override val isCanApprove: Boolean get() = canApproveRequest

    override val isCanReject: Boolean get() = canRejectRequest

    /**
     * The data class copy is shallow, so lists and nested objects are shared, while the var status
     * can then change on the copy alone.
     */
    override fun copyCustom(): RequestAbstract =
        this.copy()

    /**
     * Returns the groups list itself, not a copy.
     */
    override val selectedGroups: List<GroupAttributes> get() {
        return groups
    }

    /**
     * Writes in the same order the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(workingDates.size)
        for (i in workingDates) {
            i.writeToParcel(parcel, flags)
        }
        // The 1 flag tells the reader that a User record follows.
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeInt(groups.size)
        for (i in groups) {
            i.writeToParcel(parcel, flags)
        }
        if (workspace == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            workspace.writeToParcel(parcel, flags)
        }
        parcel.writeString(workplace)
        // The Date goes through Java serialization rather than a long timestamp.
        parcel.writeSerializable(createAt)
        parcel.writeString(status)

        parcel.writeInt(handlingGroups.size)
        for (i in handlingGroups) i.writeToParcel(parcel, flags)
        parcel.writeInt(if (canApproveRequest) 1 else 0)
        parcel.writeInt(if (canRejectRequest) 1 else 0)
        parcel.writeInt(if (isAtHome) 1 else 0)
        parcel.writeString(rejectionReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<RemoteRequest> {
        override fun createFromParcel(parcel: Parcel): RemoteRequest {
            return RemoteRequest(parcel)
        }

        override fun newArray(size: Int): Array<RemoteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
