package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffPoint
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.databinding.ItemFooterCreateSeniorityOffRequestBinding
import com.sun.wsm.ui.createRequest.adapter.FormDateShiftAdapter
import com.sun.wsm.ui.createRequest.dayoff.FooterDayOffData
import com.sun.wsm.ui.detailRequest.adapter.FormItemDateShift
import com.sun.wsm.util.extension.addDeltaDay
import com.sun.wsm.util.extension.isWeekend
import com.sun.wsm.util.extension.nextToWorkingDay
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.showValueOfDays
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.type.TypeCalendarFormOff
import java.util.Date
import java.util.TimeZone

/**
 * Footer of the seniority leave form: the from date and session the user picks, the to date and session
 * reached after the number of days chosen in the item (working days only), and the reason.
 */
class FooterCreateSeniorityRequestViewHolder(
    private val binding: ItemFooterCreateSeniorityOffRequestBinding,
    private val onFooterChangeListener: (
        reasonContent: String,
        offFrom: OffPoint?,
        offTo: OffPoint?,
        numberDayOff: Float
    ) -> Unit,
    private val timeFill: Date?,
    private val isUpdate: Boolean,
    private val seniorityOffRequest: SeniorityOffRequest?
) : BaseViewHolder<ItemViewHolder<FooterDayOffData>, ItemFooterCreateSeniorityOffRequestBinding>(binding),
    OnItemSeniorityChangeListener {

    private val formAdapter = FormDateShiftAdapter(
        FooterCreateSeniorityRequestViewHolderFormAdapterClosure2x1(this),
        FooterCreateSeniorityRequestViewHolderFormAdapterClosure2x2(this)
    )
    private var footerChangeListener: OnFooterSeniorityChangeListener? = null
    private var fromItem = FormItemDateShift(R.string.from, timeFill, isHaveSalary = true)
    private var toItem = FormItemDateShift(R.string.to, isHaveSalary = true, enable = false)
    private var numberDayOff = 0f
    private var holidays: Set<Date> = emptySet()
    private var compensations: Set<Date> = emptySet()
    private var userName = ""

    init {
        binding.recyclerTimes.itemAnimator = null
        binding.recyclerTimes.adapter = formAdapter
        seniorityOffRequest?.takeIf { isUpdate }?.let { request ->
            fromItem = fromItem.copy(
                date = request.offFrom?.date?.toDate("dd/MM/yyyy", TimeZone.getDefault()),
                isOnAM = request.offFrom?.session != "pm"
            )
            toItem = toItem.copy(
                date = request.offTo?.date?.toDate("dd/MM/yyyy", TimeZone.getDefault()),
                isOnAM = request.offTo?.session != "pm"
            )
            numberDayOff = request.numberDayOff
            binding.editReason.setText(request.reason)
        }
        binding.editReason.setOnAfterTextChange { saveData() }
    }

    override fun bind(item: ItemViewHolder<FooterDayOffData>) {
        super.bind(item)
        showFormItems()
        saveData()
        fromItem.date?.let { footerChangeListener?.onFromDateChange(it) }
    }

    fun setFooterChangeListener(listener: OnFooterSeniorityChangeListener?) {
        footerChangeListener = listener
    }

    fun updateUserName(name: String) {
        userName = name
    }

    fun updateHolidaysAndCompensations(holidays: Set<Date>, compensations: Set<Date>) {
        if (holidays == this.holidays && compensations == this.compensations) return
        this.holidays = holidays
        this.compensations = compensations
        updateDayOffTo()
        showFormItems()
        saveData()
    }

    override fun onDayCountChange(total: Float) {
        numberDayOff = total
        updateDayOffTo()
        showFormItems()
        saveData()
    }

    fun onDatePicked(date: Date, type: TypeCalendarFormOff) {
        if (type != TypeCalendarFormOff.FORM_OFF_PAID_FROM) return
        fromItem = fromItem.copy(date = date)
        updateDayOffTo()
        showFormItems()
        saveData()
        // The item recounts the seniority days available from this date
        footerChangeListener?.onFromDateChange(date)
    }

    fun onSwitchChanged(name: String, type: TypeCalendarFormOff) {
        if (type != TypeCalendarFormOff.FORM_OFF_PAID_FROM) return
        fromItem = fromItem.copy(isOnAM = name == "am" || name == "sa" || name.isBlank())
        updateDayOffTo()
        showFormItems()
        saveData()
    }

    // Walks numberDayOff half days from the from date and session, skipping weekends and holidays
    fun updateDayOffTo() {
        var date = fromItem.date?.setTimeOfDay(1) ?: return
        var isOnAM = fromItem.isOnAM
        while (!compensations.contains(date) && (date.isWeekend() || holidays.contains(date))) {
            date = date.addDeltaDay(1)
        }
        var remaining = numberDayOff
        while (remaining > 0.5f) {
            if (isOnAM) {
                isOnAM = false
            } else {
                date = date.nextToWorkingDay(holidays, compensations)
                isOnAM = true
            }
            remaining -= 0.5f
        }
        toItem = toItem.copy(date = if (numberDayOff > 0f) date else null, isOnAM = isOnAM)
    }

    fun showFormItems() {
        formAdapter.submitList(listOf(ItemViewHolder(fromItem, 1), ItemViewHolder(toItem, 2)))
        binding.textTotalDay.showValueOfDays(numberDayOff.toDouble())
    }

    fun saveData() {
        onFooterChangeListener(
            binding.editReason.text.toString(),
            fromItem.date?.let { OffPoint(it.toString("dd/MM/yyyy"), if (fromItem.isOnAM) "am" else "pm") },
            toItem.date?.let { OffPoint(it.toString("dd/MM/yyyy"), if (toItem.isOnAM) "am" else "pm") },
            numberDayOff
        )
    }
}
