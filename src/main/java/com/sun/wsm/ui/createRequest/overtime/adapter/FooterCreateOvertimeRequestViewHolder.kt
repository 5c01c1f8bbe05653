/*
 * Drives the footer form for creating or updating an overtime request, which holds a date, a from
 * time, a to time, a reason group and a free-text reason. bind seeds both times from the user's
 * time-out rule on the timesheet date, and in update mode it then overwrites them from the
 * existing request. Picker dialogs, time changes and reason edits all lead to saveFormData. That
 * method hands the current values to onOTFooterRequestCreate only once both hours are set and a
 * date and a reason group are chosen. The form state lives in the mutable fields, and the date and
 * time strings shown in the views are kept in step with it.
 */
package com.sun.wsm.ui.createRequest.overtime.adapter

import android.os.Handler
import android.os.Looper

import com.sun.shared.BaseViewHolder
import com.sun.shared.LocaleHelper
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.ItemCreateOvertimeRequestFooterBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItemTimePicker
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.showDatePickerAlertDialog
import com.sun.wsm.util.showTimePickerAlertDialog
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.addDeltaTime
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.toRequestOnDatePicked
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.showValueOfHours
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

import java.util.Date
import kotlin.math.max

/**
 * onOTFooterRequestCreate receives, in order, the selected date, the from and to times as request
 * strings, the reason group id (0 when there is none) and the trimmed reason text.
 */
class FooterCreateOvertimeRequestViewHolder(
    val viewBinding: ItemCreateOvertimeRequestFooterBinding,
    val onOTFooterRequestCreate: (String?, String, String, Int, String) -> Unit,
    val onDatePicked: (String) -> Unit,
    val timeSheetAttributes : TimesheetAttributes?,
    val isUpdate: Boolean,
    val overtimeRequest: OvertimeRequest?
) : BaseViewHolder<ItemViewHolder<Any>, ItemCreateOvertimeRequestFooterBinding>(viewBinding){
    /**
     * Kept non-negative because every write goes through setTotalMinutes.
     */
    private var totalMinutes = 0
    /**
     * Takes the timesheet date when there is one, otherwise today's date from getCalendar();
     * initDataUpdate replaces it with the request's start date.
     */
    var selectedDate: String? = (timeSheetAttributes?.date?.toStringDefaultDate(context,"yyyy-MM-dd") ?: getCalendar().time.toStringDefaultDate(context))
    /**
     * saveFormData sends nothing while either item has isNullHour set; the time-picked handlers
     * and initDataUpdate clear the flag.
     */
    var fromItem = FormItemTimePicker(title = R.string.from)
    var toItem = FormItemTimePicker(title = R.string.to)
    var listGroupOfReason : List<GroupOfReasonOvertime> = emptyList()
    var selectedGroupOfReason : GroupOfReasonOvertime? = null
    var formFromTime: Date? = null
    var formToTime: Date? = null

    init {
        viewBinding.layoutOvertime.apply {
            editReason.setOnAfterTextChange {
                if (formFromTime != null && formToTime != null && it.isNotBlank()) {
                    saveFormData()
                }
            }
            textDate.setOnUnMultiClickListener {
                showDatePicker()
            }
            textTimeFromOT.setOnUnMultiClickListener {
                showTimePicker(true)
            }
            textTimeTo.setOnUnMultiClickListener {
                showTimePicker(false)
            }
            textGroupReasonContent.setOnUnMultiClickListener {
                showGroupReasonPicker()
            }
            textRequestDate.text = context.getString(R.string.overtime)
            editReason.setOnAfterTextChange { saveFormData() }
            // Stops the parent view from intercepting touches so the reason field can scroll its
            // own text; returning false still lets the EditText handle the event.
            editReason.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            textDate.text = timeSheetAttributes?.date?.toStringDefaultDate(context,"yyyy-MM-dd") ?: getCalendar().time.toStringDefaultDate(context)
        }
    }

    /**
     * A negative value such as -30 is stored as 0.
     */
    private fun setTotalMinutes(minutes: Int) {
        totalMinutes = if (minutes >= 0) minutes else 0
    }

    /**
     * Expects itemData to be a Pair of a User and a list of reason groups. The start time is the
     * user's timeOutForRule shifted by flexibleMilliSecondForRule and placed on the request date,
     * and the end time equals the start, so the total starts at zero.
     */
    override fun bind(item: ItemViewHolder<Any>) {
        item.itemData.let {
            // return@let leaves only the let block, so showTotalMinutes and the update check still
            // run when the data is not a Pair.
            val (user, listGroupOfReason) = (it as? Pair<*, *>) ?: return@let
            val time = (user as User).timeOutForRule.addDeltaTime(milliSecond = user.flexibleMilliSecondForRule)
            val timeRequest = (timeSheetAttributes?.date?.toDate("yyyy-MM-dd") ?: getCalendar().time)
            formFromTime = timeRequest
            val (hour, minute) = time.getHourMinute()
            formFromTime = formFromTime?.setTimeOfDay(hour, minute)
            formToTime = formFromTime
            fromItem.date = formFromTime
            toItem.date = formToTime
            this.listGroupOfReason = (listGroupOfReason as List<GroupOfReasonOvertime>)
            // An empty list leaves the group null, and saveFormData will then not send anything.
            selectedGroupOfReason = this.listGroupOfReason.firstOrNull()
            viewBinding.layoutOvertime.apply {
                textTimeFromOT.text = formFromTime?.toStringDefaultHours()
                textTimeTo.text = formFromTime?.toStringDefaultHours()
                textGroupReasonContent.text = selectedGroupOfReason?.name
            }
        }
        showTotalMinutes()
        // Runs after the defaults are set, so an existing request's values override them.
        if (isUpdate) {
            initDataUpdate()
        }
    }

    /**
     * isFirstTime is true for the from field and false for the to field.
     */
    private fun showTimePicker(isFirstTime: Boolean) = viewBinding.root.context.let { context ->
        context.showTimePickerAlertDialog(completion = FooterCreateOvertimeRequestViewHolderShowTimePickerClosure1x1(isFirstTime, this, context))
    }

    /**
     * The picker opens on the current from date when there is one.
     */
    private fun showDatePicker() = viewBinding.root.context.let { context ->
        context.showDatePickerAlertDialog(completion = {
            formFromTime?.let { default(it) }
            title(context.getString(R.string.select_date))
            leftButton(context.getString(R.string.cancel))
            rightButton(
                context.getString(R.string.apply),
                FooterCreateOvertimeRequestViewHolderShowDatePickerClosure1x1x2(this@FooterCreateOvertimeRequestViewHolder, context)
            )
        } )
    }

    /**
     * Each group becomes a dialog item that is marked selected when its id matches the current
     * group; a null name is shown as an empty title.
     */
    fun showGroupReasonPicker() = viewBinding.root.context.let { context ->
        listGroupOfReason.map { group ->
            AlertDialogItem(
                title = group.name ?: "",
                selected = group.id == selectedGroupOfReason?.id
            )
        }.let {listAlertDialog->
            context.showItemsAlertDialog(
                listAlertDialog,
                completion = FooterCreateOvertimeRequestViewHolderShowGroupReasonPickerClosure1x2(context, this))
        }
    }

    fun updateUIGroupOfReason(){
        viewBinding.layoutOvertime.textGroupReasonContent.apply {
            setText(selectedGroupOfReason?.name)
        }
    }

    /**
     * Replaces both items with copies that carry the current form dates.
     */
    fun updateTimeRequests() {
        fromItem = fromItem.copy(date = formFromTime)
        toItem = toItem.copy(date = formToTime)
    }

    fun showTotalMinutes() {
    }

    fun updateTotalTime(minutes: Int) {
        setTotalMinutes(max(minutes, 0))
        showTotalMinutes()
    }

    /**
     * When the new start is later than the end, the end is pulled up to it. For example, with an
     * end of 18:00, picking 19:00 sets both times to 19:00 and the total to 0.
     */
    internal fun onRequestFirstTimePicked(date: Date) {
        formFromTime = date
        fromItem.isNullHour = false
        if (formToTime != null && formToTime!! < formFromTime) {
            formToTime = date
            viewBinding.layoutOvertime.textTimeTo.text = date.toStringDefaultHours()
            toItem.isNullHour = false
        }
        if (formToTime == null) {
            formToTime = formFromTime
            toItem.isNullHour = false
        }
        formToTime?.let {
            // The millisecond difference is divided by 60,000 and truncated, so 18:00 to 20:30
            // gives 150 minutes.
            val min = ((it.time - formFromTime!!.time) / 60_000).toInt()
            updateTotalTime(min)
        }
        updateTimeRequests()
        saveFormData()
    }

    /**
     * Mirrors onRequestFirstTimePicked: a start later than the new end is pushed down to the end,
     * so the total never goes below zero.
     */
    internal fun onRequestSecondTimePicked(date: Date) {
        formToTime = date
        toItem.isNullHour = false
        if (formFromTime != null && formFromTime!! > formToTime) {
            formFromTime = date
            viewBinding.layoutOvertime.textTimeFromOT.text = date.toStringDefaultHours()
            fromItem.isNullHour = false
        }
        if (formFromTime == null ) {
            formFromTime = formToTime
            fromItem.isNullHour = false
        }
        formFromTime?.let {
            // The null-safe chain falls back to 0 minutes if the end time is missing.
            val min = ((formToTime?.time?.minus(it.time))?.div(60_000))?.toInt() ?: 0
            updateTotalTime(min)
        }
        updateTimeRequests()
        saveFormData()
    }

    /**
     * Sends no callback while either hour is unset, while the date is null or the "--/--/----"
     * placeholder, or while no reason group is chosen.
     */
    internal fun saveFormData() {
        if (fromItem.isNullHour || toItem.isNullHour) {
        } else if (selectedDate == null || selectedDate == "--/--/----" || selectedGroupOfReason == null){

        }else{
            onOTFooterRequestCreate(
                selectedDate,
                formFromTime.toRequestString(),
                formToTime.toRequestString(),
                selectedGroupOfReason?.id ?: 0,
                viewBinding.layoutOvertime.editReason.text.toString().trim())
        }
    }

    /**
     * Formats with milliseconds and a zone offset; a null date becomes "--:--".
     */
    private fun Date?.toRequestString() = this?.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ") ?: "--:--"

    /**
     * Only acts when an overtimeRequest was passed in. The reason group is replaced only when the
     * request's group has a name, so otherwise the first group chosen in bind stays.
     */
    private fun initDataUpdate() {
        overtimeRequest?.apply {
            formFromTime = this.fromTime
            formToTime = this.endTime
            if (reasonOTType?.name != null)
                selectedGroupOfReason = reasonOTType

            selectedDate = this.fromTime?.toStringDefaultDate(context)
            updateTimeRequests()

            fromItem.isNullHour = false
            toItem.isNullHour = false

            // The display date is month-first for the "en" language and day-first for every other
            // language.
            val dateFormat =
                if (LocaleHelper.getLanguage(viewBinding.root.context) == "en") "MM/dd/yyyy" else "dd/MM/yyyy"
            viewBinding.layoutOvertime.apply {
                textDate.text = fromTime?.toString(dateFormat)
                textTimeFromOT.text = fromTime?.toStringDefaultHours()
                textTimeTo.text = endTime?.toStringDefaultHours()
                textTotalOvertime.showValueOfHours(numberHoursRequest)
                if (selectedGroupOfReason?.name != null) {
                    textGroupReasonContent.text = selectedGroupOfReason?.name
                }
                editReason.setText(detailedExplanation)
            }
            //Delay 0.5s to save form data
            Handler(Looper.getMainLooper()).postDelayed({
                saveFormData()
            },500)
            // Reports the request's start date, formatted by toRequestOnDatePicked, through
            // onDatePicked.
            onDatePicked(formFromTime.toRequestOnDatePicked())
        }
    }
}
