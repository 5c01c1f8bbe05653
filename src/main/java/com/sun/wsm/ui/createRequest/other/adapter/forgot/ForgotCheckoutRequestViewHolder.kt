/*
 * Builds the footer form for a forgot-to-check-out request, following the same flow as the
 * check-in form but working on formCheckoutTime. initForm seeds the time from the timesheet day,
 * or from the stored request in edit mode. Every pick updates the timesheet date and is reported
 * to onFooterRequestDataChanged through saveFormData. setOtherRequest and setUpdate only take
 * effect if called before initForm runs.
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

class ForgotCheckoutRequestViewHolder(
    viewBinding: ItemCreateOtherRequestFooterBinding,
    onFormTimeChange: (String) -> Unit,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val onFooterRequestDataChanged: (String, String, String) -> Unit,
    private val userSpecialModes: List<UserSpecialMode>,
    private var timeAttributes: TimesheetAttributes?,
) : FooterCreateOtherViewHolder(
    viewBinding,
    onFormTimeChange = onFormTimeChange
) {

    private var otherRequest: OtherRequest? = null
    private var isUpdate: Boolean = false

    override fun initForm() {
        super.initForm()
        viewBinding.recyclerTimes.setRecycledViewPool(viewPool)
        timeAttributes?.let {
            // Quick requests seed from toShiftMaxTimeOut and other requests from toShiftTimeOut,
            // both starting from the yyyy-MM-dd date; a date that fails to parse gives null and no
            // seeding happens.
            val date = when {
                isQuickRequest -> it.date.toDate("yyyy-MM-dd")?.toShiftMaxTimeOut()
                else -> it.date.toDate("yyyy-MM-dd")?.toShiftTimeOut()
            }
            date?.let {
                onRequestFirstTimePicked(it)
            }
        }
        // This runs after seeding, so in edit mode the saved request's check-out time wins over
        // the seeded one.
        if (isUpdate) {
            otherRequest?.let { request:OtherRequest ->
                formCheckoutTime = request.checkOutTime
                updateTimeRequests(checkout = true)
                showFormItems()
                saveFormData()
            }
            saveFormData()
        }
        viewBinding.flowHeader.visibility = View.VISIBLE
        // The picker's default time comes from today's shift check-out, not from the timesheet
        // date or the seeded time.
        formTimeAdapter.defaultTime = Date().toShiftTimeOut()
        formTimeAdapter.userSpecialModes.addAll(userSpecialModes)
        formTimeAdapter.leaveRequestSettingType = LeaveRequestSettingType.FORGOT_TO_CHECK_OUT
    }

    override fun onRequestFirstTimePicked(requestTime: Date) {
        timeAttributes?.run {
            // Only the day is kept as yyyy-MM-dd; a null formatting result stores the placeholder
            // instead.
            date = requestTime.toString("yyyy-MM-dd") ?: "--/--/----"
        } ?: run {
            // Without a timesheet, a fully null attributes object is created just to carry the
            // picked date.
            timeAttributes = TimesheetAttributes(null, null, null, null, null, null,null, null, null, null, null, null, null, null, null, null, null, null)
            timeAttributes?.date = requestTime.toString("yyyy-MM-dd") ?: "--/--/----"
        }
        formCheckoutTime = requestTime
        updateTimeRequests(checkout = true)
        showFormItems()
        saveFormData()
    }

    /**
     * Same argument order as the check-in form, but here the check-in slot is empty and the
     * check-out time is filled; a missing date becomes an empty string.
     */
    override fun saveFormData() = onFooterRequestDataChanged(
        "",
        formCheckoutTime.toRequestString(),
        timeAttributes?.date ?: ""
    )

    fun setOtherRequest(otherRequest: OtherRequest?) {
        this.otherRequest = otherRequest
    }

    fun setUpdate(isUpdate: Boolean) {
        this.isUpdate = isUpdate
    }
}
