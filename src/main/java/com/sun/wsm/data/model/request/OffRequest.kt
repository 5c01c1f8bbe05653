package com.sun.wsm.data.model.request

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.R
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.HandlingGroup
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.ui.createRequest.dayoff.OffType
import java.util.Date

/**
 * A day off request: a paid part (offHaveSalary*) and / or an unpaid part (offNoSalary*).
 */
data class OffRequest(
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
    @SerializedName("total_dayoff")
    @Expose
    val totalDayOff: String,
    @SerializedName("dayoff_type")
    @Expose
    val dayOffType: String?,
    @SerializedName("off_types")
    @Expose
    val offTypes: List<String>?,
    @SerializedName("off_have_salary_from")
    @Expose
    val offHaveSalaryFrom: OffHaveSalaryFrom?,
    @SerializedName("off_have_salary_to")
    @Expose
    val offHaveSalaryTo: OffHaveSalaryTo?,
    @SerializedName("off_no_salary_from")
    @Expose
    val offNoSalaryFrom: OffNoSalaryFrom?,
    @SerializedName("off_no_salary_to")
    @Expose
    val offNoSalaryTo: OffNoSalaryTo?,
    @SerializedName("number_dayoff_normal")
    @Expose
    val numberDayOffNormal: Double,
    @SerializedName("request_dayoff_types")
    @Expose
    val requestDayOffTypes: List<RequestDayOffType>?,
    @SerializedName("replacement")
    @Expose
    val replacement: Replacement?,
    @SerializedName("file_attachments")
    @Expose
    val attachments: List<EvidenceItem>?,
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

    // The paid kind of the request; a request with no paid part is unpaid
    val offType: OffType
        get() = offTypes?.mapNotNull { OffType.fromGetValue(it) }?.firstOrNull { it != OffType.UNPAID }
            ?: OffType.UNPAID

    // A request has one special day off type at most
    val requestDayOffType: RequestDayOffType?
        get() = requestDayOffTypes?.firstOrNull()

    fun getDayOffPaidType(context: Context): String = context.getString(
        when (offType) {
            OffType.ANNUAL -> R.string.label_annual_leave
            OffType.INSURANCE -> R.string.insurance_leave
            OffType.PERSONAL -> R.string.personal_leave
            OffType.UNPAID -> R.string.unpaid_leave
        }
    )

    override val isCanApprove: Boolean get() = canApproveRequest

    override val isCanReject: Boolean get() = canRejectRequest

    override fun copyCustom(): RequestAbstract = copy()

    override val selectedGroups: List<GroupAttributes> get() = groups

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(status)
        parcel.writeInt(if (canApproveRequest) 1 else 0)
        parcel.writeInt(if (canRejectRequest) 1 else 0)
        parcel.writeString(totalDayOff)
        parcel.writeString(dayOffType)
        parcel.writeStringList(offTypes)
        parcel.writeParcelable(offHaveSalaryFrom, flags)
        parcel.writeParcelable(offHaveSalaryTo, flags)
        parcel.writeParcelable(offNoSalaryFrom, flags)
        parcel.writeParcelable(offNoSalaryTo, flags)
        parcel.writeDouble(numberDayOffNormal)
        if (requestDayOffTypes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeTypedList(requestDayOffTypes)
        }
        if (replacement == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            replacement.writeToParcel(parcel, flags)
        }
        if (attachments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeTypedList(attachments)
        }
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

    companion object CREATOR : Parcelable.Creator<OffRequest> {
        override fun createFromParcel(parcel: Parcel): OffRequest {
            val classLoader = OffRequest::class.java.classLoader
            return OffRequest(
                id = parcel.readInt(),
                status = parcel.readString()!!,
                canApproveRequest = parcel.readInt() != 0,
                canRejectRequest = parcel.readInt() != 0,
                totalDayOff = parcel.readString()!!,
                dayOffType = parcel.readString(),
                offTypes = parcel.createStringArrayList(),
                offHaveSalaryFrom = parcel.readParcelable(classLoader),
                offHaveSalaryTo = parcel.readParcelable(classLoader),
                offNoSalaryFrom = parcel.readParcelable(classLoader),
                offNoSalaryTo = parcel.readParcelable(classLoader),
                numberDayOffNormal = parcel.readDouble(),
                requestDayOffTypes = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(RequestDayOffType.CREATOR),
                replacement = if (parcel.readInt() == 0) null else Replacement.CREATOR.createFromParcel(parcel),
                attachments = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(EvidenceItem.CREATOR),
                reason = parcel.readString(),
                user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                groups = parcel.createTypedArrayList(GroupAttributes.CREATOR)!!,
                workspace = if (parcel.readInt() == 0) null else Workspace.CREATOR.createFromParcel(parcel),
                handlingGroups = parcel.createTypedArrayList(HandlingGroup.CREATOR)!!,
                createdAt = parcel.readSerializable() as Date?,
                rejectionReason = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OffRequest?> {
            return arrayOfNulls(size)
        }
    }
}
