/*
 * Builds the display values for one SeniorityOffRequest row. setData first stores the request,
 * then precomputes the from and to date texts, then copies the permission flags. Both helpers read
 * the stored field, so they must run after the assignment. The two date strings are cached at that
 * moment and stay empty until then. The status icon, colour and day count are recomputed on every
 * read.
 */
package com.sun.wsm.ui.memberRequest.itemViewModel

import android.content.Context
import android.graphics.drawable.Drawable
import com.sun.wsm.R
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType

class MemberSeniorityOffRequestItemViewModel(
    private val context: Context
) {

    var seniorityOffRequest : SeniorityOffRequest? = null
        private set
    var isApproveSeniorityOff : Boolean = false
        private set
    var isRejectSeniorityOff : Boolean = false
        private set
    /**
     * Empty until setTimeDayOff runs with a request set. After that it holds the
     * R.string.requestTime text for the start of the leave.
     */
    var offDateFrom : String = ""
        private set
    var offDateTo : String = ""
        private set

    fun setData(seniorityOffRequest : SeniorityOffRequest) {
        this.seniorityOffRequest = seniorityOffRequest
        setTimeDayOff()
        setVisibleView()
    }

    /**
     * Same choice as statusLayout: PENDING when both actions are allowed, or when the status is
     * FORWARD and one action is allowed; otherwise the mapped status icon, or null.
     */
    val statusImageView : Drawable? get() {
        return seniorityOffRequest?.run {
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

    val statusLayout : Int? get() {
        return seniorityOffRequest?.run {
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
     * Removes the localized R.string.day word from the day-count text and trims the rest. For
     * example, if that word is "days" and numberDayOff prints as "1.5 days", the template receives
     * "1.5". With no request, the argument is null.
     */
    val numberHour : String get() {
        return context.getString(
            R.string.number_day_off_request,
            seniorityOffRequest?.numberDayOff?.toString()?.replace(context.getString(R.string.day), "")?.trim()
        )
    }

    /**
     * Each side formats its date with toStringDefaultDate and its session with toAmPm, then fills
     * R.string.requestTime. A missing offFrom or offTo passes nulls into the template rather than
     * leaving the old text in place.
     */
    fun setTimeDayOff() {
        seniorityOffRequest?.run {
            val dateOffFrom = offFrom?.date?.toStringDefaultDate(context)
            val typeLearningFrom = offFrom?.session?.toAmPm(context)
            val dateOffTo = offTo?.date?.toStringDefaultDate(context)
            val typeLearningTo = offTo?.session?.toAmPm(context)
            offDateFrom = context.getString(R.string.requestTime, dateOffFrom, typeLearningFrom)
            offDateTo = context.getString(R.string.requestTime, dateOffTo, typeLearningTo)
        }
    }

    /**
     * With no request set, both flags keep their earlier values.
     */
    fun setVisibleView() {
        seniorityOffRequest?.run {
            isApproveSeniorityOff = canApproveRequest
            isRejectSeniorityOff = canRejectRequest
        }
    }
}
