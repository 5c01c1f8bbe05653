/*
 * Runs the form for an afternoon leave-early request that has a compensation window. initForm
 * preselects a checkout time and configures formTimeAdapter. Each pick goes through
 * onRequestFirstTimePicked or onCompensatedTimePicked, which set formCheckoutTime,
 * compensationFrom and compensationTo and refresh the form. Both end in saveFormData, which
 * reports the values through onFooterRequestDataChanged.
 */
package com.sun.wsm.ui.createRequest.other.adapter.leaveearly

import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.sun.wsm.R
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.extension.addDeltaTime
import com.sun.wsm.util.extension.hourMinute
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.type.LeaveRequestSettingType

import java.util.Date

class LeaveEarlyAfternoonRequestViewHolder(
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

    /**
     * Preselects only if timeAttributes exists and its date parses as yyyy-MM-dd. In that case the
     * timesheet's timeOut becomes the checkout time on that date, and without a timeOut the shift
     * end is used.
     */
    override fun initForm() {
        super.initForm()

        // init form
        timeAttributes?.date?.toDate("yyyy-MM-dd")?.let { date ->
            if (timeAttributes.timeOut != null)
                onRequestFirstTimePicked(date.setTimeOfDay(timeAttributes.timeOut.hourMinute.first, timeAttributes.timeOut.hourMinute.second))
            else
                onRequestFirstTimePicked(date.toShiftTimeOut())
        }

        // form/adapter binding
        formTimeAdapter.apply {
            // The default is based on today's date, not on the timesheet date used above.
            defaultTime = Date().toShiftTimeOut()
            this.userSpecialModes.addAll(this@LeaveEarlyAfternoonRequestViewHolder.userSpecialModes)
            leaveRequestSettingType = LeaveRequestSettingType.LEAVE_EARLY_A

        }
    }

    /**
     * The total is the whole minutes from the pick to the shift end, cut down by integer division.
     * For example, a 17:30 shift end and a 16:00 pick give 5,400,000 / 60000 = 90.
     */
    override fun onRequestFirstTimePicked(requestTime: Date) {
        // minutes between the picked time and the end of the shift
        updateTotalTime(((requestTime.toShiftTimeOut().time - requestTime.time) / 60000L).toInt())
        formCheckoutTime = requestTime

        // compensated time
        compensationFrom = requestTime.setTimeOfDay(1).toShiftNextWorkingDay().toShiftTimeOut()
        // The window starts at the shift end of the day reached by setTimeOfDay(1) and
        // toShiftNextWorkingDay, and it lasts compensationTime minutes.
        compensationTo = compensationFrom?.addDeltaTime(minutes = compensationTime)

        updateTimeRequests(leaveEarly = true)

        updateCompensation()
        showFormItems()
        checkCanBeCombinedWO()
        saveFormData()
    }

    /**
     * Combining is offered only when checkoutItem has a date.
     */
    fun checkCanBeCombinedWO() {
        itemForm?.updateCanBeCombinedWO(checkoutItem.date != null)
    }

    override fun onCompensatedTimePicked(pickedTime: Date) {
        compensationFrom = pickedTime
        compensationTo = pickedTime.addDeltaTime(minutes = compensationTime)

        updateCompensation()
        showFormItems()
        saveFormData()
    }

    /**
     * The first argument is always empty, and the reason is read from editReason each time this is
     * called.
     */
    override fun saveFormData() {
        onFooterRequestDataChanged(
            "",
            toRequestString(formCheckoutTime),
            toRequestString(compensationFrom),
            toRequestString(compensationTo),
            itemView.findViewById<EditText>(R.id.editReason).text.toString()
        )
    }

}
