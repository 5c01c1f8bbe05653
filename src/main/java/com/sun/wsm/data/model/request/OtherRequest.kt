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

/**
 * An "other" request of a leave type: forgot check-in / check-out / card, swap time, late / early...
 */
data class OtherRequest(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("status")
    @Expose
    var status: String,
    @SerializedName("can_approve_request")
    @Expose
    val canApproveRequest: Boolean,
    @SerializedName("can_reject_request")
    @Expose
    val canRejectRequest: Boolean,
    @SerializedName("leave_type")
    @Expose
    val leaveRequestSetting: LeaveRequestSetting?,
    @SerializedName("checkin_time")
    @Expose
    val checkInTime: Date?,
    @SerializedName("checkout_time")
    @Expose
    val checkOutTime: Date?,
    @SerializedName("request_date")
    @Expose
    val requestDate: Date?,
    @SerializedName("swap_type")
    @Expose
    val swapType: String?,
    @SerializedName("swap_minutes")
    @Expose
    val swapMinutes: Int?,
    @SerializedName("compensation")
    @Expose
    val compensation: Compensation?,
    @SerializedName("is_combined_wo")
    @Expose
    val isCombineWO: Boolean,
    @SerializedName("time_used_wo")
    @Expose
    val minutesCombineWO: Int?,
    @SerializedName("reason")
    @Expose
    val reason: String?,
    @SerializedName("user")
    @Expose
    val user: User?,
    @SerializedName("groups")
    @Expose
    val groups: List<GroupAttributes>,
    @SerializedName("workspace")
    @Expose
    val workspace: Workspace?,
    @SerializedName("handling_groups")
    @Expose
    var handlingGroups: List<HandlingGroup>,
    @SerializedName("created_at")
    @Expose
    val createdAt: Date?,
    @SerializedName("rejection_reason")
    @Expose
    val rejectionReason: String?
) : RequestAbstract, Parcelable {

    // The swap type as a create / update request sends it
    val swapTypeInteger: Int?
        get() = when (swapType) {
            "swap_paid" -> 0
            "swap_unpaid" -> 1
            "swap_woman" -> 2
            else -> null
        }

    override val isCanApprove: Boolean get() = canApproveRequest

    override val isCanReject: Boolean get() = canRejectRequest

    override fun copyCustom(): RequestAbstract = copy()

    override val selectedGroups: List<GroupAttributes> get() = groups

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(status)
        parcel.writeInt(if (canApproveRequest) 1 else 0)
        parcel.writeInt(if (canRejectRequest) 1 else 0)
        if (leaveRequestSetting == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            leaveRequestSetting.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(checkInTime)
        parcel.writeSerializable(checkOutTime)
        parcel.writeSerializable(requestDate)
        parcel.writeString(swapType)
        parcel.writeValue(swapMinutes)
        if (compensation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            compensation.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCombineWO) 1 else 0)
        parcel.writeValue(minutesCombineWO)
        parcel.writeString(reason)
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeTypedList(groups)
        if (workspace == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            workspace.writeToParcel(parcel, flags)
        }
        parcel.writeTypedList(handlingGroups)
        parcel.writeSerializable(createdAt)
        parcel.writeString(rejectionReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherRequest> {
        override fun createFromParcel(parcel: Parcel): OtherRequest {
            return OtherRequest(
                id = parcel.readInt(),
                status = parcel.readString()!!,
                canApproveRequest = parcel.readInt() != 0,
                canRejectRequest = parcel.readInt() != 0,
                leaveRequestSetting = if (parcel.readInt() == 0) null else LeaveRequestSetting.CREATOR.createFromParcel(parcel),
                checkInTime = parcel.readSerializable() as Date?,
                checkOutTime = parcel.readSerializable() as Date?,
                requestDate = parcel.readSerializable() as Date?,
                swapType = parcel.readString(),
                swapMinutes = parcel.readValue(Int::class.java.classLoader) as Int?,
                compensation = if (parcel.readInt() == 0) null else Compensation.CREATOR.createFromParcel(parcel),
                isCombineWO = parcel.readInt() != 0,
                minutesCombineWO = parcel.readValue(Int::class.java.classLoader) as Int?,
                reason = parcel.readString(),
                user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                groups = parcel.createTypedArrayList(GroupAttributes.CREATOR)!!,
                workspace = if (parcel.readInt() == 0) null else Workspace.CREATOR.createFromParcel(parcel),
                handlingGroups = parcel.createTypedArrayList(HandlingGroup.CREATOR)!!,
                createdAt = parcel.readSerializable() as Date?,
                rejectionReason = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtherRequest?> {
            return arrayOfNulls(size)
        }
    }
}
