/*
 * Turns one OvertimeRequest into display values for a list row: a status colour and icon, the
 * start and end times, an hours label and the explanation text. Callers hand the request to
 * setData, which stores it and copies its approve and reject permissions into the two flags. Every
 * other getter reads the stored request again on each access. Until setData runs, they return null
 * or text built from null arguments.
 */
package com.sun.wsm.ui.memberRequest.itemViewModel

import android.content.Context
import android.graphics.drawable.Drawable
import com.sun.wsm.R
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType

class MemberOvertimeRequestItemViewModel(
    private val context: Context
) {

    /**
     * Only setData replaces this, through the private setter.
     */
    var overtimeRequest : OvertimeRequest? = null
        private set
    var isApproveOvertime : Boolean = false
        private set
    var isRejectOvertime : Boolean = false
        private set

    fun setData(overtimeRequest : OvertimeRequest) {
        this.overtimeRequest = overtimeRequest
        setVisibleView()
    }

    /**
     * Returns a resolved colour value, not a resource id. If the viewer can both approve and
     * reject, the colour is PENDING. A FORWARD status that still allows either action also shows
     * PENDING. Otherwise the colour comes from whatever checkStatusRequestType returns, or is null
     * when it returns null. The inner return leaves the getter directly from inside run. Example:
     * status FORWARD with only canRejectRequest true gives the PENDING colour.
     */
    val statusLayout : Int? get() {
        return overtimeRequest?.run {
            if (canApproveRequest && canRejectRequest)
                context.getColor(StatusRequestType.PENDING.color)
            else {
                val statusType = checkStatusRequestType(status)
                return if (statusType == StatusRequestType.FORWARD &&
                    (canApproveRequest || canRejectRequest)) context.getColor(StatusRequestType.PENDING.color) else
                    statusType?.let { context.getColor(it.color) }
            }
        }
    }

    /**
     * Picks the icon by the same three cases as statusLayout, so the icon and colour always agree.
     */
    val statusImageView : Drawable? get() {
        return overtimeRequest?.run {
            if (canApproveRequest && canRejectRequest)
                context.getDrawable(StatusRequestType.PENDING.drawable)
            else {
                val statusType = checkStatusRequestType(status)
                return if (statusType == StatusRequestType.FORWARD &&
                    (canApproveRequest || canRejectRequest)) context.getDrawable(StatusRequestType.PENDING.drawable) else
                    statusType?.let { context.getDrawable(it.drawable) }
            }
        }
    }

    /**
     * Fills R.string.end_time with the end time as "HH:mm" and then its date text; with no
     * request, both arguments are null.
     */
    val endOverTime : String get() {
        return context.getString(
            R.string.end_time,
            overtimeRequest?.endTime?.toString("HH:mm"),
            overtimeRequest?.endTime?.toStringDefaultDate(context)
        )
    }

    val numberHour : String get() {
        return context.getString(
            R.string.number_hours_request,
            overtimeRequest?.numberHoursRequest.toString()
        )
    }

    val reason : String? get() {
        return overtimeRequest?.detailedExplanation
    }

    val fromOverTime : String? get() {
        return overtimeRequest?.fromTime?.toString("HH:mm")
    }

    /**
     * Does nothing while no request is set, so both flags keep their earlier values.
     */
    fun setVisibleView() {
        overtimeRequest?.run {
            isApproveOvertime = canApproveRequest
            isRejectOvertime = canRejectRequest
        }
    }


}
