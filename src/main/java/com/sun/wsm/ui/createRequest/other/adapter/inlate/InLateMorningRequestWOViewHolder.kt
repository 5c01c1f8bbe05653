/*
 * Builds the WO kind of morning in-late form, which records only the late check-in without
 * compensation. initForm presets the check-in from the timesheet's recorded timeIn or from the
 * shift start, and then sets up the time adapter. Every pick passes through
 * onRequestFirstTimePicked, which updates the late total and ends in saveFormData, sending only
 * the check-in string.
 */
package com.sun.wsm.ui.createRequest.other.adapter.inlate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.type.LeaveRequestSettingType
import java.util.Date

class InLateMorningRequestWOViewHolder(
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
        timeAttributes?.date?.let {
            it.toDate("yyyy-MM-dd")?.run {
                // A recorded timeIn's hour and minute replace those of the shift start on the same
                // date. For example, 09:05 against a 09:00 start gives 5 late minutes. With no
                // timeIn, the total is 0.
                this.toShiftTimeIn()?.let { shiftTimeIn ->
                    timeAttributes.timeIn?.run {
                        onRequestFirstTimePicked(
                            (shiftTimeIn.setTimeOfDay(
                                hourOfDay = getHourMinute().first,
                                minute = getHourMinute().second
                            ))
                        )
                    } ?: onRequestFirstTimePicked(shiftTimeIn)
                }
            }
        }
        formTimeAdapter.run {
            setDefaultTime(Date().toShiftTimeIn())
            this.userSpecialModes.addAll(this@InLateMorningRequestWOViewHolder.userSpecialModes)
            setLeaveRequestSettingType(LeaveRequestSettingType.IN_LATE_MORNING)
        }
    }

    override fun onRequestFirstTimePicked(requestTime: Date) {
        // Late minutes are measured from the picked day's shift start using integer division, so
        // seconds are dropped.
        updateTotalTime(((requestTime.time - requestTime.toShiftTimeIn().time) / 60000).toInt())
        setFormCheckInMorningTime(requestTime)
        updateTimeRequests(
            checkInMorning = true
        )
        showFormItems()
        saveFormData()
    }

    override fun saveFormData() {
        // Only the check-in is sent; check-out, compensation bounds and reason go as empty
        // strings.
        onFooterRequestDataChanged.invoke(
            formCheckInMorningTime.toRequestString(),
            "",
            "",
            "",
            ""
        )
    }

}
