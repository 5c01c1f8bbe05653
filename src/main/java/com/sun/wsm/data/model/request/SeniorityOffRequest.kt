/*
 * Models a seniority day-off request as it comes from the API through Gson. It exposes the
 * request's groups and its approve and reject permissions through the RequestAbstract interface.
 * It also implements Parcelable by hand, so that the request can pass between Android components.
 * writeToParcel writes every field in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in the same sequence. Nested objects and nullable booleans are preceded by a 0/1 presence
 * flag, lists by their size, and nested parcelables are written with their own writeToParcel and
 * read back with their CREATOR. Any field added or moved must be changed in both methods
 * identically.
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

data class SeniorityOffRequest(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("number_dayoff") val numberDayOff: Float,
    @Expose @SerializedName("off_from") val offFrom: OffPoint?,
    @Expose @SerializedName("off_to") val offTo: OffPoint?,
    @Expose @SerializedName("reason") val reason: String?,
    @Expose @SerializedName("user") val user: User?,
    @Expose @SerializedName("workspace") val workspace: Workspace?,
    @Expose @SerializedName("created_at") val createdAt: String,
    @Expose @SerializedName("status") var status: String,
    @Expose @SerializedName("groups") val groups: List<GroupAttributes>,
    @Expose @SerializedName("handling_groups") var handlingGroups: List<HandlingGroup>,
    @Expose @SerializedName("can_approve_request") val canApproveRequest: Boolean,
    @Expose @SerializedName("can_reject_request") val canRejectRequest: Boolean,
    @Expose @SerializedName("rejection_reason") val rejectionReason: String?,
    @Expose @SerializedName("handle_by_group_name") val handleByGroupName: String?,
    @Expose @SerializedName("can_approve_reject_request") val canApproveRejectRequest: Boolean?,
) : RequestAbstract, Parcelable {
    /**
     * The copy() function of a data class called with no arguments returns a new instance that
     * holds the same property references, so the groups and handlingGroups lists and nested
     * objects are shared with the original.
     */
    override fun copyCustom(): RequestAbstract {
        return copy()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These overrides map the interface's generic names onto this type's JSON fields, so shared
     * request code can read groups and permissions without knowing the concrete type.
     */
    override val selectedGroups: List<GroupAttributes> get() = groups

    override val isCanApprove: Boolean get() = canApproveRequest

    override val isCanReject: Boolean get() = canRejectRequest

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeFloat(numberDayOff)
        // offFrom, offTo, user and workspace each get a 0/1 presence flag because they can be
        // null; the reader checks the flag before calling the matching CREATOR.
        if (offFrom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            offFrom.writeToParcel(out, flags)
        }
        if (offTo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            offTo.writeToParcel(out, flags)
        }
        // reason is written with writeString, which encodes null itself, so it needs no flag.
        out.writeString(reason)
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        if (workspace == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            workspace.writeToParcel(out, flags)
        }
        // createdAt and status are non-null, and createFromParcel applies !! when reading them
        // back.
        out.writeString(createdAt)
        out.writeString(status)
        // Each list is written as its size followed by its elements, so the reader can loop
        // exactly that many times before moving on to the next field.
        out.writeInt(groups.size)
        groups.forEach { gr ->
            gr.writeToParcel(out, flags)
        }
        out.writeInt(handlingGroups.size)
        handlingGroups.forEach { hg ->
            hg.writeToParcel(out, flags)
        }
        // Non-null booleans are stored as 1 or 0 with no presence flag, and read back as non-zero
        // for true.
        out.writeInt(if (canApproveRequest) 1 else 0)
        out.writeInt(if (canRejectRequest) 1 else 0)
        out.writeString(rejectionReason)
        out.writeString(handleByGroupName)
        // The nullable flag keeps three states: 0 gives null, and 1 followed by 1 or 0 gives true
        // or false. For example, the sequence 1, 0 reads back as false.
        if (canApproveRejectRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (canApproveRejectRequest) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeniorityOffRequest> = object : Parcelable.Creator<SeniorityOffRequest> {
            override fun createFromParcel(parcel: Parcel): SeniorityOffRequest {
                // The named arguments are evaluated top to bottom, so each read takes the next
                // value in the order writeToParcel wrote it; a mismatch would shift every later
                // field.
                return SeniorityOffRequest(
                    id = parcel.readInt(),
                    numberDayOff = parcel.readFloat(),
                    offFrom = if (parcel.readInt() == 0) null else OffPoint.CREATOR.createFromParcel(parcel),
                    offTo = if (parcel.readInt() == 0) null else OffPoint.CREATOR.createFromParcel(parcel),
                    reason = parcel.readString(),
                    user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    workspace = if (parcel.readInt() == 0) null else Workspace.CREATOR.createFromParcel(parcel),
                    createdAt = parcel.readString()!!,
                    status = parcel.readString()!!,
                    groups = parcel.readInt().let {
                        // The list is sized from the count read just before, and then filled by
                        // decoding that many GroupAttributes records in sequence.
                        val list = ArrayList<GroupAttributes>(it)
                        repeat(it) { _ ->
                            list += GroupAttributes.CREATOR.createFromParcel(parcel)
                        }
                        list
                    },
                    handlingGroups = parcel.readInt().let {
                        // handlingGroups is read in the same way, after the groups list, because
                        // writeToParcel writes them in that order.
                        val list = ArrayList<HandlingGroup>(it)
                        repeat(it) { _ ->
                            list += HandlingGroup.CREATOR.createFromParcel(parcel)
                        }
                        list
                    },
                    canApproveRequest = parcel.readInt() != 0,
                    canRejectRequest = parcel.readInt() != 0,
                    rejectionReason = parcel.readString(),
                    handleByGroupName = parcel.readString(),
                    canApproveRejectRequest = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SeniorityOffRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
