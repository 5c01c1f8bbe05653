/*
 * Builds the afternoon in-late request form with a compensation period and reports it upward.
 * initForm presets the check-in from the timesheet date and then configures the time picker
 * adapter. A pick goes through onRequestFirstTimePicked, and a compensation pick goes through
 * onCompensatedTimePicked. Each one recomputes the late total or the compensation window and ends
 * in saveFormData, which sends the check-in, the compensation bounds and the reason through
 * onFooterRequestDataChanged.
 */
package com.sun.wsm.ui.createRequest.other.adapter.inlate

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sun.wsm.R
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.extension.addDeltaTime
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.type.LeaveRequestSettingType
import java.util.Date

class InLateAfternoonRequestViewHolder(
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
        // When the timesheet date parses as yyyy-MM-dd, the check-in is preset to that day's
        // afternoon shift start, so the late total starts at 0 minutes. If the date does not
        // parse, nothing is preset.
        timeAttributes?.date?.let {
            it.toDate("yyyy-MM-dd")?.run {
                this.toShiftTimeAfternoon()?.run {
                    onRequestFirstTimePicked(this)
                }
            }
        }
        // These adapter settings run after the preset pick, so that pick is saved before the
        // default time and special modes are set.
        formTimeAdapter.run {
            setDefaultTime(Date().toShiftTimeAfternoon())
            this.userSpecialModes.addAll(this@InLateAfternoonRequestViewHolder.userSpecialModes)
            setLeaveRequestSettingType(LeaveRequestSettingType.IN_LATE_AFTERNOON)
        }
    }

    override fun onRequestFirstTimePicked(requestTime: Date) {
        // Late minutes are the gap from the same day's afternoon shift start, and integer division
        // drops the seconds. For example, a 13:00 start and a 13:45 pick give 45.
        updateTotalTime(((requestTime.time - requestTime.toShiftTimeAfternoon().time) / 60000).toInt())
        setFormCheckInAfternoonTime(requestTime)
        // Compensation begins at the picked day's shift end and lasts getCompensationTime()
        // minutes. If getCompensationFrom() returns null, the end is null too.
        setCompensationFrom(requestTime.toShiftTimeOut())
        setCompensationTo(getCompensationFrom()?.addDeltaTime(minute = getCompensationTime()))
        updateTimeRequests(
            checkInAfternoon = true
        )
        updateCompensation()
        showFormItems()
        checkCanBeCombinedWO()
        saveFormData()
    }

    fun checkCanBeCombinedWO() {
        itemForm?.run {
            // The WO combination flag is true only while the afternoon check-in item holds a date.
            this.updateCanBeCombinedWO(getCheckInAfternoonItem().date != null)
        }
    }

    override fun onCompensatedTimePicked(pickedTime: Date) {
        setCompensationFrom(pickedTime)
        // A start the user picks keeps the same length. For example, 17:30 with 45 compensation
        // minutes ends at 18:15.
        setCompensationTo(pickedTime.addDeltaTime(minute = getCompensationTime()))
        updateCompensation()
        showFormItems()
        saveFormData()
    }

    override fun saveFormData() {
        // Arguments follow the callback's order: check-in, empty check-out, compensation from,
        // compensation to, and then the reason typed into editReason.
        onFooterRequestDataChanged.invoke(
            formCheckInAfternoonTime.toRequestString(),
            "",
            getCompensationFrom().toRequestString(),
            getCompensationTo().toRequestString(),
            itemView.findViewById<EditText>(R.id.editReason).text.toString()
        )
    }

}
