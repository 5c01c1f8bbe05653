/*
 * Runs the form for a morning leave-early request without compensation. initForm preselects lunch
 * on the timesheet date and configures formTimeAdapter. onRequestFirstTimePicked records the pick
 * and refreshes the form, and saveFormData reports only the checkout time.
 */
package com.sun.wsm.ui.createRequest.other.adapter.leaveearly

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.type.LeaveRequestSettingType

import java.util.Date

class LeaveEarlyMorningWORequestViewHolder(
    itemView: View,
    viewPool: RecyclerView.RecycledViewPool,
    val onFooterRequestDataChanged: (requestType: String,
                                     checkoutTime: String,
                                     compensateFrom: String,
                                     compensateTo: String,
                                     reason: String) -> Unit,
    val userSpecialModes: List<UserSpecialMode>,
    val timeAttributes: TimesheetAttributes?
) : FooterCreateOtherViewHolder(itemView) {

    override fun initForm() {
        super.initForm()

        // init form
        timeAttributes?.date?.toDate("yyyy-MM-dd")?.let { date ->
            date.toShiftTimeLunch()?.let(this::onRequestFirstTimePicked)
        }

        // form/adapter binding
        formTimeAdapter.apply {
            // The default is today's lunch time, not the timesheet date's lunch time.
            defaultTime = Date().toShiftTimeLunch()
            this.userSpecialModes.addAll(this@LeaveEarlyMorningWORequestViewHolder.userSpecialModes)
            leaveRequestSettingType = LeaveRequestSettingType.LEAVE_EARLY_M

        }
    }

    /**
     * The total is the whole minutes from the pick up to lunch, using integer division. For
     * example, 10:30 against 12:00 gives 90.
     */
    override fun onRequestFirstTimePicked(requestTime: Date) {
        // minutes between the picked time and the lunch break
        updateTotalTime(((requestTime.toShiftTimeLunch().time - requestTime.time) / 60000L).toInt())
        formCheckoutTime = requestTime

        updateTimeRequests(leaveEarly = true)

        showFormItems()
        saveFormData()
    }

    /**
     * Every field except the checkout time is sent as an empty string, including the reason.
     */
    override fun saveFormData() {
        onFooterRequestDataChanged(
            "",
            toRequestString(formCheckoutTime),
            "",
            "",
            ""
        )
    }

}
