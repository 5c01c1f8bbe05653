/*
 * Turns one OffRequest into display values for a member day-off row. setData stores the request,
 * then formats the from/to times and copies the approve/reject permissions. The status getters and
 * getNumberHour read the stored request on each call, so they reflect whatever setData last
 * stored. Status drawable and colour share one rule: a request the viewer may both approve and
 * reject, or a forwarded one they may act on, shows as pending.
 */
package com.sun.wsm.ui.memberRequest.itemViewModel

import android.content.Context
import android.graphics.drawable.Drawable

import com.sun.wsm.R
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType

class MemberDayOffRequestItemViewModel constructor(
    private val context: Context,
) {
    /**
     * Null until setData; the status getters then return null and getNumberHour passes null into
     * its format.
     */
    var offRequest: OffRequest? = null
        private set
    var isApproveDayOff = false
        private set
    var isRejectDayOff = false
        private set
    /**
     * Filled by setTimeDayOff; they start empty and keep their previous text while no request is
     * stored.
     */
    private var offDateFrom: String = ""
    private var offDateTo: String = ""

    fun setData(offRequest: OffRequest) {
        // Assigned first because both calls below read offRequest.
        this.offRequest = offRequest
        setTimeDayOff()
        setVisibleView()
    }

    /**
     * Returns null when no request is stored or checkStatusRequestType gives no type for the
     * status. Example: canApproveRequest true, canRejectRequest false and a status mapped to
     * FORWARD give the PENDING drawable; the same flags with any other mapped status give that
     * status's own drawable.
     */
    fun getStatusImageView(): Drawable? =
        offRequest?.run {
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
     * Same decision as getStatusImageView, resolving the chosen type's colour resource to a colour
     * int instead of a drawable.
     */
    fun getStatusLayout(): Int? = offRequest?.run {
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

    /**
     * Removes the localized day word from totalDayOff and trims before formatting; if R.string.day
     * were "day", "2 day" would become "2".
     */
    fun getNumberHour(): String = context.getString(
        R.string.number_day_off_request,
        offRequest?.totalDayOff?.replace(
            context.getString(R.string.day),
            "",
        )?.trim(),
    )

    fun setTimeDayOff() {
        offRequest?.run {
            // Compares against a localized resource string: a match reads the paid (offHaveSalary)
            // dates and periods, anything else reads the unpaid (offNoSalary) ones.
            if (dayOffType == context.getString(R.string.day_off_type)) {
                val offFromStringDate =
                    offHaveSalaryFrom?.offPaidFrom?.toStringDefaultDate(context = context)
                val offFromEnumPeriod =
                    offHaveSalaryFrom?.paidFromPeriod?.toAmPm(context = context)
                val offToStringDate =
                    offHaveSalaryTo?.offPaidTo?.toStringDefaultDate(context = context)
                val offToEnumPeriod =
                    offHaveSalaryTo?.paidToPeriod?.toAmPm(context = context)

                offDateFrom = context.getString(
                    R.string.requestTime,
                    offFromStringDate,
                    offFromEnumPeriod,
                )

                offDateTo = context.getString(
                    R.string.requestTime,
                    offToStringDate,
                    offToEnumPeriod,
                )
            } else {

                val offFromStringDate =
                    offNoSalaryFrom?.offFrom?.toStringDefaultDate(context = context)
                val offFromEnumPeriod =
                    offNoSalaryFrom?.offFromPeriod?.toAmPm(context = context)
                val offToStringDate =
                    offNoSalaryTo?.offTo?.toStringDefaultDate(context = context)
                val offToEnumPeriod =
                    offNoSalaryTo?.offToPeriod?.toAmPm(context = context)

                offDateFrom = context.getString(
                    R.string.requestTime,
                    offFromStringDate,
                    offFromEnumPeriod,
                )

                offDateTo = context.getString(
                    R.string.requestTime,
                    offToStringDate,
                    offToEnumPeriod,
                )
            }
        }
    }

    /**
     * With no stored request both flags keep their previous values.
     */
    fun setVisibleView() {
        offRequest?.let {
            isApproveDayOff = it.canApproveRequest
            isRejectDayOff = it.canRejectRequest
        }
    }
}
