/*
 * Builds the WO kind of afternoon in-late form, which records only the late check-in and no
 * compensation. initForm presets the check-in from the timesheet date's afternoon shift start and
 * then configures the time adapter. Every pick passes through onRequestFirstTimePicked, which
 * updates the late total and ends in saveFormData. saveFormData sends only the check-in string and
 * leaves the other four callback values empty.
 */
package com.sun.wsm.ui.createRequest.other.adapter.inlate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.type.LeaveRequestSettingType
import java.util.Date

class InLateAfternoonWORequestViewHolder(
    itemView: View,
    viewPool: RecyclerView.RecycledViewPool,
    private val onFooterRequestDataChanged: (
        checkInTime: String,
        checkOutTime: String,
        requestFrom: String,
        requestTo: String,
        message: String
    ) -> Unit,
    private val userSpecialModes: List<UserSpecialMode>,
    private val timeAttributes: TimesheetAttributes?
) : FooterCreateOtherViewHolder(itemView) {

    override fun initForm() {
        super.initForm()
        // With a timesheet date that parses, the check-in starts at the afternoon shift start,
        // which gives 0 late minutes. Otherwise nothing is preset.
        timeAttributes?.date?.let {
            it.toDate("yyyy-MM-dd")?.run {
                this.toShiftTimeAfternoon()?.run {
                    onRequestFirstTimePicked(this)
                }
            }
        }
        formTimeAdapter.run {
            setDefaultTime(Date().toShiftTimeAfternoon())
            this.userSpecialModes.addAll(this@InLateAfternoonWORequestViewHolder.userSpecialModes)
            setLeaveRequestSettingType(LeaveRequestSettingType.IN_LATE_AFTERNOON)
        }
    }

    override fun onRequestFirstTimePicked(requestTime: Date) {
        // Minutes are counted from the afternoon shift start on the picked day, with seconds
        // truncated. For example, 13:00 to 13:30 gives 30.
        updateTotalTime(((requestTime.time - requestTime.toShiftTimeAfternoon().time) / 60000).toInt())
        setFormCheckInAfternoonTime(requestTime)
        updateTimeRequests(
            checkInAfternoon = true
        )
        showFormItems()
        saveFormData()
    }

    override fun saveFormData() {
        // Check-out, compensation bounds and reason are always sent as empty strings.
        onFooterRequestDataChanged.invoke(
            formCheckInAfternoonTime.toRequestString(),
            "",
            "",
            "",
            ""
        )
    }

}
