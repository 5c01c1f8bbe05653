/*
 * Builds the footer form for a forgot-to-check-in request. initForm seeds the check-in time from
 * the timesheet day, or from the stored request in edit mode. Each pick is kept in
 * formCheckInTime, written back as the timesheet date and reported to onFooterRequestDataChanged
 * through saveFormData. setOtherRequest and setUpdate only take effect if called before initForm
 * runs, since initForm reads them once.
 */
package com.sun.wsm.ui.createRequest.other.adapter.forgot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.databinding.ItemCreateOtherRequestFooterBinding
import com.sun.wsm.ui.createRequest.other.adapter.FooterCreateOtherViewHolder
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.type.LeaveRequestSettingType
import java.util.Date

class ForgotCheckInRequestViewHolder(
    viewBinding: ItemCreateOtherRequestFooterBinding,
    onFormTimeChange: (String) -> Unit,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val onFooterRequestDataChanged: (String, String, String) -> Unit,
    private val userSpecialModes: List<UserSpecialMode>,
    private var timeAttributes: TimesheetAttributes?,
) : FooterCreateOtherViewHolder(viewBinding, onFormTimeChange = onFormTimeChange) {
    private var otherRequest: OtherRequest? = null
    private var isUpdate: Boolean = false

    override fun initForm() {
        super.initForm()
        viewBinding.recyclerTimes.setRecycledViewPool(viewPool)
        // When a timesheet day was passed in, its yyyy-MM-dd date shifted to the check-in time
        // becomes the first pick; a date that fails to parse skips this seeding.
        timeAttributes?.let {
            val date = it.date.toDate("yyyy-MM-dd")
            date?.let {
                it.toShiftTimeIn()?.let { shiftTime -> onRequestFirstTimePicked(shiftTime) }
            }
        }
        // Edit mode runs after the seeding above, so the saved request's check-in time replaces
        // any seeded one.
        if (isUpdate) {
            otherRequest?.let { request:OtherRequest ->
                formCheckInTime = request.checkInTime
                updateTimeRequests(checkIn = true)
                showFormItems()
                saveFormData()
            }
            saveFormData()
        }
        viewBinding.flowHeader.visibility = View.VISIBLE
        // Adapter setup comes after any pick, and its default time is built from today's date, not
        // from the timesheet date.
        formTimeAdapter.defaultTime = Date().toShiftTimeIn()
        formTimeAdapter.userSpecialModes.addAll(userSpecialModes)
        formTimeAdapter.leaveRequestSettingType = LeaveRequestSettingType.FORGOT_TO_CHECK_IN
    }

    override fun onRequestFirstTimePicked(requestTime: Date) {
        timeAttributes?.run {
            // Only the day is stored, as yyyy-MM-dd; if formatting yields null the placeholder
            // string is kept instead.
            date = requestTime.toString("yyyy-MM-dd") ?: "--/--/----"
        } ?: run {
            // With no timesheet given, an attributes object with all eighteen fields null is
            // created so the picked date has a place to be stored and later sent.
            timeAttributes =
                TimesheetAttributes(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
            timeAttributes?.date = requestTime.toString("yyyy-MM-dd") ?: "--/--/----"
        }
        this@ForgotCheckInRequestViewHolder.formCheckInTime = requestTime
        updateTimeRequests(checkIn = true)
        showFormItems()
        saveFormData()
    }

    /**
     * Callback arguments are check-in string, check-out string and date; this form leaves the
     * check-out slot empty, and a missing date is sent as an empty string.
     */
    override fun saveFormData() = onFooterRequestDataChanged(
        formCheckInTime.toRequestString(),
        "",
        timeAttributes?.date ?: ""
    )

    fun setOtherRequest(otherRequest: OtherRequest?) {
        this.otherRequest = otherRequest
    }

    fun setUpdate(isUpdate: Boolean) {
        this.isUpdate = isUpdate
    }
}
