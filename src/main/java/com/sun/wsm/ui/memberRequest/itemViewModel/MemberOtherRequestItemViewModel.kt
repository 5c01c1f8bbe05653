/*
 * Turns one OtherRequest into display values for a member row. setData stores the request and
 * copies its approve/reject permissions; the status drawable and colour follow the same
 * pending/forward rule, and the occurred date picks the first date present on the request.
 */
package com.sun.wsm.ui.memberRequest.itemViewModel

import android.content.Context
import android.graphics.drawable.Drawable

import com.sun.wsm.R
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType

import java.util.Date

class MemberOtherRequestItemViewModel constructor(
    private val context: Context,
) {
    var otherRequest: OtherRequest? = null
        private set
    var isApproveOtherRequest = false
        private set
    var isRejectOtherRequest = false
        private set

    fun setData(otherRequest: OtherRequest) {
        this.otherRequest = otherRequest
        setVisibleView()
    }

    /**
     * Both permissions, or FORWARD with either one, show PENDING; otherwise the status's own
     * drawable, or null when no type maps or no request is stored.
     */
    fun getStatusImageView(): Drawable? =
        otherRequest?.run {
            if (canApproveRequest && canRejectRequest) {
                context.getDrawable(StatusRequestType.PENDING.drawable)
            } else {
                when {
                    checkStatusRequestType(status) == StatusRequestType.FORWARD && (canApproveRequest || canRejectRequest) -> {
                        context.getDrawable(StatusRequestType.PENDING.drawable)
                    }
                    else -> checkStatusRequestType(status)
                        ?.run { context.getDrawable(drawable) }
                }
            }
        }

    /**
     * Same rule as getStatusImageView, resolved to a colour int.
     */
    fun getStatusLayout(): Int? = otherRequest?.run {
        if (canApproveRequest && canRejectRequest) {
            context.getColor(StatusRequestType.PENDING.color)
        } else {
            when {
                checkStatusRequestType(status) == StatusRequestType.FORWARD && (canApproveRequest || canRejectRequest) -> {
                    context.getColor(StatusRequestType.PENDING.color)
                }
                else -> checkStatusRequestType(status)
                        ?.run { context.getColor(color) }
            }
        }
    }

    fun getOccurredDate(): String {
        val checkinDate = otherRequest?.checkInTime
        return formatOccurredDate(checkinDate, otherRequest?.checkOutTime)
    }

    /**
     * With no stored request both flags keep their previous values.
     */
    fun setVisibleView() {
        otherRequest?.let {
            isApproveOtherRequest = it.canApproveRequest
            isRejectOtherRequest = it.canRejectRequest
        }
    }

    /**
     * Order of preference is fromDate, then toDate, then the request's requestDate. Example: a
     * null check-in with a check-out date shows the check-out date; both null fall back to
     * requestDate.
     */
    fun formatOccurredDate(fromDate: Date?, toDate: Date?): String {
        val date = (fromDate ?: toDate)?.toStringDefaultDate(context = context)
            ?: otherRequest?.requestDate?.toStringDefaultDate(context = context)
        // With no date anywhere, the text of R.string.format_date_mm_dd_yyyy itself is returned.
        return date
            ?: context.getString(R.string.format_date_mm_dd_yyyy)
    }
}
