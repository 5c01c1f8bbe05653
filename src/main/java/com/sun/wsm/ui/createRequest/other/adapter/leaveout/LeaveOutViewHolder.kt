/*
 * Drives the leave-out request footer form. The first time pick sets start and end to the same
 * moment, with a zero-length compensation window. The second pick sets the end, the total minutes
 * and a compensation window lengthened by compensationTime. A separate pick can move that window.
 * Each handler changes the inherited form fields first, then refreshes the views, and ends with
 * saveFormData, which pushes five strings to onFooterRequestDataChanged.
 */
package com.sun.wsm.ui.createRequest.other.adapter.leaveout

import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.sun.wsm.R
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.extension.addDeltaTime
import com.sun.wsm.util.type.LeaveRequestSettingType

import java.util.Date

class LeaveOutViewHolder(
    itemView: View,
    viewPool: RecyclerView.RecycledViewPool,
    val onFooterRequestDataChanged: (String, String, String, String, String) -> Unit,
    val userSpecialModes: MutableList<UserSpecialMode>
) : FooterCreateOtherViewHolder(itemView) {

    /**
     * Gives the inherited time adapter a default time built from the current moment, the user's
     * special modes and the LEAVE_OUT setting type, after super.initForm() has run.
     */
    override fun initForm() {
        super.initForm()

        formTimeAdapter.setDefaultTime(
            Date().toShiftTimeIn()
        )
        formTimeAdapter.userSpecialModes.addAll(userSpecialModes)
        formTimeAdapter.leaveRequestSettingType = LeaveRequestSettingType.LEAVE_OUT
    }

    /**
     * Start and end both take the picked time, so the total resets to 0 and the compensation
     * window collapses to a single point until the second pick.
     */
    override fun onRequestFirstTimePicked(requestTime: Date) {
        formFromTime = requestTime
        formToTime = requestTime
        compensationFrom = requestTime.toShiftTimeOut()
        compensationTo = requestTime.toShiftTimeOut()

        updateTimeRequests(
            isPrevDateStartAndEndDateHaveSame = true,
            isStartAndCompensationStartNeedUpdate = true
        )
        updateTotalTime(0)
        updateCompensation()
        checkCanBeCombinedWO()
        showFormItems()
        saveFormData()
    }

    override fun onRequestSecondTimePicked(requestTime: Date) {
        // Does nothing if no first time has been picked yet.
        formFromTime?.let { fromTime ->
            // Difference between start and end in minutes
            val diffMins = ((requestTime.time - fromTime.time) / (60 * 1000))

            updateTotalTime(diffMins.toInt())
            formToTime = requestTime
            compensationFrom = requestTime.toShiftTimeOut()
            // For example, a compensation start of 18:00 with compensationTime 30 gives an end of
            // 18:30.
            compensationTo = compensationFrom?.addDeltaTime(minute = compensationTime)

            updateTimeRequests(
                isStartAndCompensationStartNeedUpdate = true
            )
            updateCompensation()
            checkCanBeCombinedWO()
            showFormItems()
            saveFormData()
        }
    }

    /**
     * Moves the compensation window to the picked time and keeps its length at compensationTime
     * minutes.
     */
    override fun onCompensatedTimePicked(pickedTime: Date) {
        compensationFrom = pickedTime
        compensationTo = pickedTime.addDeltaTime(minute = compensationTime)
        updateCompensation()
        checkCanBeCombinedWO()
        showFormItems()
        saveFormData()
    }

    /**
     * Combining with WO is enabled only when both fromItem and toItem have a date; a null itemForm
     * skips the update.
     */
    fun checkCanBeCombinedWO() {
        itemForm?.updateCanBeCombinedWO(fromItem.date != null
                && toItem.date != null)
    }

    /**
     * The callback order is from, to, compensation from, compensation to, reason. The reason is
     * read from the editReason field on every save, so it carries whatever text is there at that
     * moment.
     */
    override fun saveFormData() {
        onFooterRequestDataChanged(
            formFromTime.toRequestString(),
            formToTime.toRequestString(),
            compensationFrom.toRequestString(),
            compensationTo.toRequestString(),
            itemView.findViewById<EditText>(R.id.editReason).text.toString()
        )
    }
}
