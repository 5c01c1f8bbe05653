/*
 * Drives the leave-out WO footer form, which keeps only a start and an end time and no
 * compensation window. The first pick sets both ends to the same time with a zero total. The
 * second pick sets the end and the minute difference. Each handler refreshes the views and then
 * reports the result through saveFormData.
 */
package com.sun.wsm.ui.createRequest.other.adapter.leaveout

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.type.LeaveRequestSettingType

import java.util.Date

class LeaveOutWOViewHolder(
    itemView: View,
    viewPool: RecyclerView.RecycledViewPool,
    val onFooterRequestDataChanged: (String, String, String, String, String) -> Unit,
    val userSpecialModes: MutableList<UserSpecialMode>
) : FooterCreateOtherViewHolder(itemView) {

    /**
     * Same setup as the plain leave-out form, but with the LEAVE_OUT_WO setting type.
     */
    override fun initForm() {
        super.initForm()

        formTimeAdapter.setDefaultTime(
            Date().toShiftTimeIn()
        )
        formTimeAdapter.userSpecialModes.addAll(userSpecialModes)
        formTimeAdapter.leaveRequestSettingType = LeaveRequestSettingType.LEAVE_OUT_WO
    }

    override fun onRequestFirstTimePicked(requestTime: Date) {
        formFromTime = requestTime
        formToTime = requestTime

        updateTimeRequests(
            isPrevDateStartAndEndDateHaveSame = true,
            isStartAndCompensationStartNeedUpdate = true
        )
        updateTotalTime(0)
        showFormItems()
        saveFormData()
    }

    override fun onRequestSecondTimePicked(requestTime: Date) {
        // Ignored until a first time exists.
        formFromTime?.let { fromTime ->
            // Difference between start and end in minutes
            val diffMins = ((requestTime.time - fromTime.time) / (60 * 1000))

            updateTotalTime(diffMins.toInt())
            formToTime = requestTime

            updateTimeRequests(
                isStartAndCompensationStartNeedUpdate = true
            )
            showFormItems()
            saveFormData()
        }
    }

    /**
     * The compensation and reason slots are sent as empty strings because this form tracks no
     * compensation and reads no reason field.
     */
    override fun saveFormData() {
        onFooterRequestDataChanged(
            formFromTime.toRequestString(),
            formToTime.toRequestString(),
            "",
            "",
            ""
        )
    }
}
