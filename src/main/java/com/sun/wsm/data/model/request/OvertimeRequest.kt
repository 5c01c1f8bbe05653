/*
 * Holds one overtime request mapped from JSON by Gson, lets it pass between Android components as
 * a Parcelable, and works out the overtime hours actually counted. The RequestAbstract members
 * expose the group list and the approve and reject flags, and return a copy. getOTTimeHour
 * combines the requested fromTime and endTime, the recorded actualTime and a Shift's schedule,
 * each combined with fromTime's year, month and day, into an hour count. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because the Parcel carries no field
 * names.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.user.ActualTime
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.HandlingGroup
import com.sun.wsm.data.model.user.Shift
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.util.extension.addDeltaTime
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.getTime
import com.sun.wsm.util.extension.setDateOfYear
import java.util.Calendar
import java.util.Date

/**
 * Equality and hashing cover all seventeen constructor properties; status and handlingGroups are
 * the only mutable ones.
 */
data class OvertimeRequest(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("from_time")
    @Expose
    val fromTime: Date?,
    @SerializedName("end_time")
    @Expose
    val endTime: Date?,
    @SerializedName("reason_ot_type")
    @Expose
    val reasonOTType: GroupOfReasonOvertime?,
    @SerializedName("reason")
    @Expose
    val detailedExplanation: String,
    @SerializedName("user")
    @Expose
    val user: User?,
    @SerializedName("groups")
    @Expose
    val groups: List<GroupAttributes>,
    @SerializedName("workspace")
    @Expose
    val workspace: Workspace?,
    @SerializedName("approver")
    @Expose
    val approver: Approver?,
    @SerializedName("created_at")
    @Expose
    val createdAt: Date?,
    @SerializedName("status")
    @Expose
    var status: String,
    @SerializedName("handling_groups")
    @Expose
    var handlingGroups: List<HandlingGroup>,
    @SerializedName("can_approve_request")
    @Expose
    val canApproveRequest: Boolean,
    @SerializedName("can_reject_request")
    @Expose
    val canRejectRequest: Boolean,
    @SerializedName("number_hours_request")
    @Expose
    val numberHoursRequest: Double,
    @SerializedName("actual_time")
    @Expose
    val actualTime: ActualTime?,
    @SerializedName("rejection_reason")
    @Expose
    val rejectionReason: String?
):RequestAbstract, Parcelable {

    /**
     * The data-class copy() is shallow, so the new instance shares the same Date, list and nested
     * objects as this one.
     */
    override fun copyCustom(): RequestAbstract {
        return copy()
    }

    override val selectedGroups: List<GroupAttributes> get() {
        return groups
    }

    override val isCanApprove: Boolean get() {
        return canApproveRequest
    }

    override val isCanReject: Boolean get() {
        return canRejectRequest
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Returns hours that are never negative. The result is 0.0 when fromTime is null, when there
     * is no actual start or end, or when the span is empty. noAdjust skips the weekday start
     * adjustment, so counting begins at the actual or requested start.
     */
    fun getOTTimeHour(shift: Shift?, noAdjust: Boolean): Double {
        var otTimeHour = 0.0
        if (fromTime != null) {
            val (year, month, day) = fromTime.getYearMonthDay()

            // A null shift leaves all four bounds null, so every shift-based branch below falls
            // through.
            val shiftStartLunch = shift?.timeLunch?.setDateOfYear(year, month, day)
            val shiftEndLunch = shift?.timeAfternoon?.setDateOfYear(year, month, day)
            val shiftStartTime = shift?.timeIn?.setDateOfYear(year, month, day)
            val shiftEndTime = shift?.timeOut?.setDateOfYear(year, month, day)

            // Both flexible bounds fall back to 60 minutes when the shift or its flexibleMinutes
            // is null.
            val shiftStartTime30p = shiftStartTime?.addDeltaTime(
                minute = shift?.flexibleMinutes ?: 60
            )
            val shiftEndTime30p = shiftEndTime?.addDeltaTime(
                minute = shift?.flexibleMinutes ?: 60
            )

            // A null actualTime makes both effective times null, and the result then ends up 0.0.
            val effectiveTimeFrom = actualTime?.actualFromTime?.getTime()?.setDateOfYear(year, month, day)
            var effectiveTimeEnd = actualTime?.actualEndTime?.getTime()?.setDateOfYear(year, month, day)
            val cal = getCalendar().apply {
                time = fromTime
            }
            var adjustedTimeFrom: Date? = null
            // Saturday and Sunday leave adjustedTimeFrom null, so weekend overtime counts from the
            // range start with no shift adjustment.
            when (cal.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY, Calendar.SATURDAY -> {}
                else -> {
                    if (effectiveTimeFrom != null && !noAdjust) {
                        // Each test uses == false, so a null shift bound never matches and
                        // evaluation moves on to the next branch. Example with shift 08:00–17:00,
                        // 30 flexible minutes and lunch at 12:00: actual start 07:50 stays 07:50,
                        // 08:15 becomes 18:15, 10:00 becomes 18:30, 14:00 becomes 17:30, and 18:00
                        // stays 18:00.
                        adjustedTimeFrom = when {
                            //from now to before shift start
                            shiftStartTime?.before(effectiveTimeFrom) == false -> {
                                effectiveTimeFrom
                            }
                            //from now within the flexible minutes after shift start
                            shiftStartTime30p?.before(
                                effectiveTimeFrom
                            ) == false && shiftEndTime != null -> {
                                // Moves the start forward by the shift length plus one hour: 08:15
                                // + 9 h + 1 h = 18:15. The !! holds because this branch is reached
                                // only when shiftStartTime30p is non-null, and that value exists
                                // only if shiftStartTime does.
                                effectiveTimeFrom.addDeltaTime(
                                    milliSecond = shiftEndTime.time - shiftStartTime!!.time + 1_000 * 60 * 60
                                )
                            }
                            //from now before lunch start
                            shiftStartLunch?.before(
                                effectiveTimeFrom
                            ) == false -> {
                                // adjust range (1 hour)
                                shiftEndTime30p?.addDeltaTime(hour = 1)
                            }
                            //from now up to the flexible minutes after shift end
                            shiftEndTime30p?.before(
                                effectiveTimeFrom
                            ) == false -> {
                                shiftEndTime30p
                            }
                            //else
                            else -> {
                                effectiveTimeFrom
                            }
                        }
                    }
                }
            }

            // range starts at actualFromTime unless it is before fromTime; no actualFromTime => no range
            var rangeFrom: Date? = fromTime
            // Example: with fromTime 18:00, an actual start of 08:15 leaves rangeFrom at 18:00,
            // while an actual start of 18:20 makes it 18:20.
            if (effectiveTimeFrom == null || !effectiveTimeFrom.before(fromTime)) {
                rangeFrom = effectiveTimeFrom
            }
            // the adjusted start is kept only when it is later than the range start
            if (adjustedTimeFrom == null || rangeFrom == null || !rangeFrom.before(adjustedTimeFrom)) {
                // The net result is the later of rangeFrom and the adjusted start, or rangeFrom
                // alone when no adjustment was made. A null rangeFrom clears the start, which
                // gives 0.0 hours.
                adjustedTimeFrom = rangeFrom
            }
            // actualEndTime is after endTime => rangOT_To = endTime
            if (endTime != null && effectiveTimeEnd != null && effectiveTimeEnd.after(endTime)) {
                effectiveTimeEnd = endTime
            }

            // Integer division first drops the sub-second milliseconds, then division by 3600.0
            // gives fractional hours. Example: an adjusted start of 18:15 and an actual end of
            // 21:30, capped at endTime 21:00, give 9900 s / 3600 = 2.75.
            otTimeHour = if (adjustedTimeFrom != null && effectiveTimeEnd != null) {
                ((effectiveTimeEnd.time - adjustedTimeFrom.time) / 1_000) / 3_600.0
            } else 0.0

            // Lunch is subtracted only from spans over 3 hours that start no later than the lunch
            // start and end no earlier than the afternoon start. Example: a weekend request
            // 09:00–18:00 with actual 08:30–18:30 and lunch 12:00–13:00 counts 09:00–18:00 = 9 h,
            // minus 1 h, giving 8 h.
            if (otTimeHour > 3 && shiftStartLunch != null && shiftEndLunch != null) {
                if (adjustedTimeFrom != null && (!adjustedTimeFrom.after(
                        shiftStartLunch
                    )) && effectiveTimeEnd != null && !effectiveTimeEnd.before(shiftEndLunch)
                ) {
                    otTimeHour -= (shiftEndLunch.run {
                        (time - shiftStartLunch.time) / (1_000 * 60 * 60.0)
                    })
                }
            }
        }
        // Only the end is capped at endTime, so a start later than the capped end gives a negative
        // span that this line turns into 0.
        if (otTimeHour < 0)
            otTimeHour = 0.0
        return otTimeHour
    }

    /**
     * numberHoursRequest is compared with Double.compareTo, so NaN equals NaN and 0.0 differs from
     * -0.0; this matches Double.hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OvertimeRequest) return false

        if (id != other.id) return false
        if (fromTime != other.fromTime) return false
        if (endTime != other.endTime) return false
        if (reasonOTType != other.reasonOTType) return false
        if (detailedExplanation != other.detailedExplanation) return false
        if (user != other.user) return false
        if (groups != other.groups) return false
        if (workspace != other.workspace) return false
        if (approver != other.approver) return false
        if (createdAt != other.createdAt) return false
        if (status != other.status) return false
        if (handlingGroups != other.handlingGroups) return false
        if (canApproveRequest != other.canApproveRequest) return false
        if (canRejectRequest != other.canRejectRequest) return false
        if (numberHoursRequest.compareTo(other.numberHoursRequest) != 0) return false
        if (actualTime != other.actualTime) return false
        if (rejectionReason != other.rejectionReason) return false

        return true
    }

    /**
     * Folds the same seventeen properties with the multiplier 31 and uses 0 for nulls, so objects
     * that are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (fromTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (reasonOTType?.hashCode() ?: 0)
        result = 31 * result + detailedExplanation.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + groups.hashCode()
        result = 31 * result + (workspace?.hashCode() ?: 0)
        result = 31 * result + (approver?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + handlingGroups.hashCode()
        result = 31 * result + canApproveRequest.hashCode()
        result = 31 * result + canRejectRequest.hashCode()
        result = 31 * result + numberHoursRequest.hashCode()
        result = 31 * result + (actualTime?.hashCode() ?: 0)
        result = 31 * result + (rejectionReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Nullable objects are preceded by a 1 or 0 presence flag, lists by their size, and Booleans
     * are written as 1 or 0 ints. Adding or reordering a field here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(fromTime)
        parcel.writeSerializable(endTime)
        if (reasonOTType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reasonOTType.writeToParcel(parcel, flags)
        }
        parcel.writeString(detailedExplanation)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeInt(groups.size)
        groups.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (workspace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workspace.writeToParcel(parcel, flags)
        }
        if (approver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            approver.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(createdAt)
        parcel.writeString(status)
        parcel.writeInt(handlingGroups.size)
        handlingGroups.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (canApproveRequest) 1 else 0)
        parcel.writeInt(if (canRejectRequest) 1 else 0)
        parcel.writeDouble(numberHoursRequest)
        if (actualTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actualTime.writeToParcel(parcel, flags)
        }
        parcel.writeString(rejectionReason)

    }

    companion object CREATOR : Parcelable.Creator<OvertimeRequest> {
        /**
         * Reads the values back in writeToParcel's order. The !! on detailedExplanation and status
         * relies on their having been written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): OvertimeRequest {
            return OvertimeRequest(
                id = parcel.readInt(),
                fromTime = parcel.readSerializable() as Date?,
                endTime = parcel.readSerializable() as Date?,
                reasonOTType = if (parcel.readInt() == 0) null else GroupOfReasonOvertime.CREATOR.createFromParcel(
                    parcel
                ),
                detailedExplanation = parcel.readString()!!,
                user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                groups = List(parcel.readInt()) {
                    // List(size) runs the lambda once per index in order, so it consumes exactly
                    // the count written before the elements.
                    GroupAttributes.createFromParcel(parcel)
                },
                workspace = if (parcel.readInt() == 0) null else Workspace.CREATOR.createFromParcel(parcel),
                approver = if (parcel.readInt() == 0) null else Approver.createFromParcel(parcel),
                createdAt = parcel.readSerializable() as Date?,
                status = parcel.readString()!!,
                handlingGroups = List(parcel.readInt()) {
                    HandlingGroup.createFromParcel(parcel)
                },
                canApproveRequest = parcel.readInt() != 0,
                canRejectRequest = parcel.readInt() != 0,
                numberHoursRequest = parcel.readDouble(),
                actualTime = if (parcel.readInt() == 0) null else ActualTime.createFromParcel(parcel),
                rejectionReason = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OvertimeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
