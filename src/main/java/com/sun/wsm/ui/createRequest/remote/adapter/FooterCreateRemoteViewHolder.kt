/*
 * Keeps an editable list of remote-work day rows, shows copies of it in a nested
 * FormPickTimeRemoteAdapter, and reports it upward as WorkingDate values. Construction seeds one
 * row for currentDate or defaultDate at shift times, then replaces the rows with the request's
 * working dates when dataUpdate is set. Adapter callbacks for date, time, reason and removal, plus
 * the add button wired in bind, each change remoteTimes, resubmit copies and pass the whole list
 * to onRemoteTimeChange. formFromTime and formToTime are scratch values that onDatePicked and
 * onTimePicked fill before updateTimeRequests writes them into one row.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.WorkingDate
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.databinding.ItemCreateRemoteRequestFooterBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItemRemoteTimePicker
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.getSpecialTime
import com.sun.wsm.util.extension.nextDay
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toRequestOnDatePicked
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultHours

import java.util.Date

class FooterCreateRemoteViewHolder(
    viewBinding: ItemCreateRemoteRequestFooterBinding,
    dataUpdate: Boolean = false,
    defaultDate: Date? = null,
    private val userSpecialModes: List<UserSpecialMode>?,
    val onRemoteTimeChange: (List<WorkingDate>) -> Unit,
    val onDatePicked: (String) -> Unit,
    private val remoteRequest: RemoteRequest? = null,
    currentDate: Date? = null,
    shiftTimeIn: Pair<Int, Int>,
    shiftTimeOut: Pair<Int, Int>,
) : BaseViewHolder<ItemViewHolder<FooterRemoteInfo>, ItemCreateRemoteRequestFooterBinding>(viewBinding) {

    /**
     * Scratch range copied into remoteTimes[pos] by updateTimeRequests and set just before each
     * call.
     */
    private var formFromTime: Date? = null
    private var formToTime: Date? = null
    private var defaultDate: Date? = defaultDate
    private val viewBinding: ItemCreateRemoteRequestFooterBinding = viewBinding
    private var currentDate: Date? = currentDate
    private var shiftTimeIn: Pair<Int, Int> = shiftTimeIn
    private var shiftTimeOut: Pair<Int, Int> = shiftTimeOut

    /**
     * Source of truth for the rows; the adapter only receives copies through showFormItems.
     */
    private var remoteTimes: MutableList<FormItemRemoteTimePicker> = mutableListOf()
    val formAdapter by lazy {
        FormPickTimeRemoteAdapter(this::onDatePicked, this::onTimePicked, this::onReasonContentChanged, this::removeData)
    }

    init {
        viewBinding.formRemoteItemsRecyclerView.itemAnimator = null
        viewBinding.formRemoteItemsRecyclerView.adapter = formAdapter
        userSpecialModes?.let {
            formAdapter.userSpecialModes.addAll(it)
        }
        initTime()
        // Runs after initTime, so the seeded default row is replaced by the request's dates; a
        // null remoteRequest leaves the default row in place.
        if (dataUpdate) initDataUpdate()
    }

    override fun bind(item: ItemViewHolder<FooterRemoteInfo>) {
        super.bind(item)
        showFormItems()
        viewBinding.apply {
            // Appends a row, then notifies an insertion at the new last index, e.g. index 1 after
            // the first add to a one-row list.
            addRequestDate.setOnClickListener {
                updateData()
                (viewBinding.formRemoteItemsRecyclerView.adapter as? FormPickTimeRemoteAdapter)?.setAction(true)
                viewBinding.formRemoteItemsRecyclerView.adapter?.notifyItemInserted(remoteTimes.size - 1)
            }
        }
    }

    fun initTime() {
        this.defaultDate = this.defaultDate ?: Date()
        remoteTimes.add(
            index = 0,
            element = FormItemRemoteTimePicker(
                titleFrom = R.string.from,
                titleTo = R.string.to,
                dateFrom = (currentDate ?: defaultDate)?.toShiftTimeIn(),
                dateTo = (currentDate ?: defaultDate)?.toShiftTimeOut()
            )
        )
        handleRemoteTimeChange(remoteTimes)
    }


    private fun initDataUpdate() {
        if (remoteRequest != null) {
            remoteTimes.clear()
            remoteTimes.addAll(remoteRequest.workingDates.map { FormItemRemoteTimePicker.mappingFromRemoteWorkingDate(it) })
        }
        showFormItems()
        handleRemoteTimeChange(remoteTimes)
    }

    fun updateData() {
        // The new row starts the day after the last row's start at shift times, e.g. last start
        // day 10 at 08:00 gives day 11; a null start falls back to today. An empty list throws
        // here.
        val checkInTime = remoteTimes[remoteTimes.size - 1].dateFrom?.nextDay() ?: Date()
        remoteTimes.add(
            remoteTimes[remoteTimes.size - 1].copy(
                dateFrom = checkInTime.toShiftTimeIn(),
                dateTo = checkInTime.toShiftTimeOut(),
                reasonContent = ""
            )
        )
        showFormItems()
        handleRemoteTimeChange(remoteTimes)
    }

    fun removeData(index: Int?) {
        // A null index removes nothing but still refreshes the adapter and reports the list.
        index?.let {
            remoteTimes.removeAt(it)
        }
        showFormItems()
        handleRemoteTimeChange(remoteTimes)
        (viewBinding.formRemoteItemsRecyclerView.adapter as? FormPickTimeRemoteAdapter)?.setAction(false)
        viewBinding.formRemoteItemsRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun showFormItems() {
        // Copies keep in-place edits to remoteTimes entries, as in updateTimeRequests, from
        // changing items the adapter already holds.
        val forms = remoteTimes.map { ItemViewHolder(it.copy()) }
        formAdapter.submitList(forms)
    }

    fun onDatePicked(date: Date, pos: Int) {
        formFromTime = date
        // The picked date keeps its own time as the start, while the end moves to that day's shift
        // end.
        formToTime = date.toShiftTimeOut()
        onDatePicked.invoke(date.toRequestOnDatePicked())
        updateTimeRequests(pos)
        (viewBinding.formRemoteItemsRecyclerView.adapter as? FormPickTimeRemoteAdapter)?.setAction(false)
        showFormItems()
    }


    fun onTimePicked(date: Date, pos: Int, enableFrom: Boolean) {
        // The picked time becomes the end when enableFrom is true and the start otherwise; the
        // other bound only widens. E.g. start 08:00 and pick 07:00 gives 07:00 to 07:00, pick
        // 09:00 gives 08:00 to 09:00.
        if (enableFrom) {
            formFromTime = remoteTimes[pos].dateFrom //giá trị cũ
            // The !! requires the row to have a start already; a null dateFrom throws.
            if (date < formFromTime!!) {
                formFromTime = date
                remoteTimes[pos].dateFrom = date
            }
            formToTime = date
        } else {
            formToTime = remoteTimes[pos].dateTo
            if (date > formToTime!!) {
                formToTime = date
                remoteTimes[pos].dateTo = date
            }
            formFromTime = date
        }
        updateTimeRequests(pos)
        (viewBinding.formRemoteItemsRecyclerView.adapter as? FormPickTimeRemoteAdapter)?.setAction(false)
        showFormItems()
    }


    fun updateTimeRequests(pos: Int) {
        val updateOtFormGroup = remoteTimes[pos]
        // Mutates the row object in place; the reassignment below stores the same instance.
        updateOtFormGroup.dateFrom = formFromTime
        updateOtFormGroup.dateTo = formToTime

        remoteTimes[pos] = updateOtFormGroup
        handleRemoteTimeChange(remoteTimes)
    }

    fun handleRemoteTimeChange(data: List<FormItemRemoteTimePicker>) {
        // The date is formatted as dd/MM/yyyy from the start time, and any null field becomes an
        // empty string.
        val listRemoteWorkingDate = data.map {
            WorkingDate(
                date = it.dateFrom?.toString("dd/MM/yyyy") ?: "",
                timeIn = it.dateFrom?.toStringDefaultHours() ?: "",
                timeOut = it.dateTo?.toStringDefaultHours() ?: "",
                reason = it.reasonContent ?: ""
            )
        }
        onRemoteTimeChange.invoke(listRemoteWorkingDate.toList())
    }

    private fun Date.toShiftTimeIn(): Date {
        // A special time from getSpecialTime replaces the shift start with its checkInMorning hour
        // and minute and returns early; otherwise shiftTimeIn is used.
        userSpecialModes?.run {
            getSpecialTime(this)?.let { specialTime ->
                val timeGone = specialTime.checkInMorning.getHourMinute()
                return setTimeOfDay(timeGone.first, timeGone.second)
            }
        }
        return setTimeOfDay(hour = shiftTimeIn.first, minute = shiftTimeIn.second)
    }

    private fun Date.toShiftTimeOut(): Date {
        // Same rule as toShiftTimeIn, using checkoutAfternoon and shiftTimeOut.
        userSpecialModes?.run {
            getSpecialTime(this)?.let { specialTime ->
                val timeGone = specialTime.checkoutAfternoon.getHourMinute()
                return setTimeOfDay(timeGone.first, timeGone.second)
            }
        }
        return setTimeOfDay(hour = shiftTimeOut.first, minute = shiftTimeOut.second)
    }

    fun onReasonContentChanged(s: String, position: Int) {
        // Positions at or past the end are ignored instead of throwing; negative positions are not
        // checked.
        if (position >= remoteTimes.size) return
        remoteTimes[position] = remoteTimes[position].copy(
            reasonContent = s
        )
        handleRemoteTimeChange(remoteTimes)
    }
}
