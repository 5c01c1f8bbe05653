/*
 * Drives the footer form of a forgot-card-all-day request, which has a date field and check-in and
 * check-out time fields that open picker dialogs. The shift's times and the timesheet date seed
 * the fields, and a stored request overrides them when isUpdate is set. calendarFrom and
 * calendarTo hold the time of day, while pickedDate supplies the day that both of them are stamped
 * with. After each change, saveFormData reports the current values through
 * onFooterRequestDataChanged.
 */
package com.sun.wsm.ui.createRequest.other.adapter.forgot

import androidx.core.view.isVisible
import com.sun.shared.BaseViewHolder
import com.sun.shared.constants.Constants
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.databinding.ItemCreateOtherRequestFooterForgotCardAllDayBinding
import com.sun.wsm.ui.createRequest.other.adapter.FooterFormInfo
import com.sun.wsm.util.showDatePickerAlertDialog
import com.sun.wsm.util.showTimePickerAlertDialog
import com.sun.wsm.util.extension.getDayExt
import com.sun.wsm.util.extension.getMonthExt
import com.sun.wsm.util.extension.getYearExt
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.widget.datePicker.DatePickerAlertDialog
import com.sun.wsm.util.widget.datePicker.TimePickerAlertDialog
import java.util.Calendar
import java.util.Date

/**
 * onFooterRequestDataChanged receives the check-in time, the check-out time and the date as
 * strings, in that order.
 */
class ForgotCardAllDayViewHolder(
    private val viewBinding: ItemCreateOtherRequestFooterForgotCardAllDayBinding,
    private val onFooterRequestDataChanged: (checkInTime: String, checkOutTime: String, date: String) -> Unit,
    private val timesheetAttributes: TimesheetAttributes?
) : BaseViewHolder<ItemViewHolder<FooterFormInfo>, ItemCreateOtherRequestFooterForgotCardAllDayBinding>(viewBinding) {


    /**
     * Both are read only inside bind, so they must be assigned before bind runs to have any
     * effect.
     */
    var isUpdate = false
    var otherRequest: OtherRequest? = null
    /**
     * These stay null until bind or a picker fills them, and saveFormData turns null into an empty
     * string.
     */
    var selectedTimeFrom: Date? = null
    var selectedTimeTo: Date? = null
    var calendarFrom: Calendar = Calendar.getInstance()
    var calendarTo: Calendar = Calendar.getInstance()
    var defaultTime: Date? = null
    /**
     * This starts as the current moment, so until a date is loaded or picked, both calendars take
     * today's year, month and day.
     */
    var pickedDate = Calendar.getInstance().time

    init {
        with(viewBinding.layoutForgotCardAllDay) {
            textTitleReason.isVisible = false
            editReason.isVisible = false

            // With no timesheet date, the fields show placeholders; showTimePicker later compares
            // against the "--:--" text to decide whether the other end has a value.
            val date = timesheetAttributes?.date?.toDate("yyyy-MM-dd")
            textDate.text = date?.toString(context.getString(R.string.format_date_mm_dd_yyyy)) ?: "--/--/----"
            textTimeFrom.text = if(date == null) "--:--" else this@ForgotCardAllDayViewHolder.timeIn.toStringDefaultHours()
            textTimeTo.text = if (date == null) "--:--" else this@ForgotCardAllDayViewHolder.timeOut.toStringDefaultHours()

            // Calendar's set(year, month, day) keeps the hour and minute, so a 08:30 shift start
            // becomes 08:30 on pickedDate's day.
            calendarFrom.time = timeIn
            calendarFrom[pickedDate.getYearExt(), pickedDate.getMonthExt()] = pickedDate.getDayExt()
            calendarTo.time = timeOut
            calendarTo[pickedDate.getYearExt(), pickedDate.getMonthExt()] = pickedDate.getDayExt()

            textDate.setOnUnMultiClickListener { showDatePicker() }
            textTimeFrom.setOnUnMultiClickListener { showTimePicker(true) }
            textTimeTo.setOnUnMultiClickListener { showTimePicker(false) }
        }
    }

    /**
     * These fall back to the Constants.Shift defaults when there is no item or no shift.
     */
    val timeIn: Date get() = getItem()?.itemData?.shift?.timeIn ?: Constants.Shift.TIME_IN

    val timeOut: Date get() = getItem()?.itemData?.shift?.timeOut ?: Constants.Shift.TIME_OUT

    override fun bind(item: ItemViewHolder<FooterFormInfo>) {
        super.bind(item)

        with(viewBinding.layoutForgotCardAllDay) {
            val date = timesheetAttributes?.date?.toDate("yyyy-MM-dd");
            // A timesheet date replaces pickedDate and rebuilds both selected times from the shift
            // times on that day, then saves them.
            date?.let {
                textDate.text = it.toString(context.getString(R.string.format_date_mm_dd_yyyy)) ?: "--/--/----"
                pickedDate = it
                calendarFrom.time = timeIn
                calendarFrom[pickedDate.getYearExt(), pickedDate.getMonthExt()] = pickedDate.getDayExt()
                textTimeFrom.text = this@ForgotCardAllDayViewHolder.timeIn.toStringDefaultHours()
                selectedTimeFrom = calendarFrom.time
                calendarTo.time = timeOut
                calendarTo[pickedDate.getYearExt(), pickedDate.getMonthExt()] = pickedDate.getDayExt()
                textTimeTo.text = this@ForgotCardAllDayViewHolder.timeOut.toStringDefaultHours()
                selectedTimeTo = calendarTo.time

                saveFormData()
            }

            // This block runs after the timesheet block, so a stored request's times take
            // precedence; check-in also supplies the date, and the data is saved only when both
            // times exist.
            if (isUpdate) {
                otherRequest?.let { request ->
                    request.checkInTime?.let {
                        pickedDate = it
                        textDate.text = it.toStringDefaultDate(context)
                        calendarFrom.time = it
                        textTimeFrom.text = it.toStringDefaultHours()
                        selectedTimeFrom = it
                    }

                    request.checkOutTime?.let {
                        calendarTo.time = it
                        textTimeTo.text = it.toStringDefaultHours()
                        selectedTimeTo = it
                    }

                    if (request.checkInTime != null && request.checkOutTime != null) {
                        saveFormData()
                    }
                }
            }
        }
    }

    /**
     * On Apply, both calendars move to the new day but keep their times of day, then the texts are
     * refreshed and the data is saved.
     */
    private fun showDatePicker(): DatePickerAlertDialog = with(viewBinding.root.context) {
        showDatePickerAlertDialog {
            default(pickedDate)
            title(getString(R.string.select_date))
            leftButton(getString(R.string.cancel))
            rightButton(getString(R.string.apply)) {
                pickedDate = it
                calendarFrom[it.getYearExt(), it.getMonthExt()] = it.getDayExt()
                viewBinding.layoutForgotCardAllDay.textTimeFrom.text = calendarFrom.time.toStringDefaultHours()
                selectedTimeFrom = calendarFrom.time
                calendarTo[it.getYearExt(), it.getMonthExt()] = it.getDayExt()
                viewBinding.layoutForgotCardAllDay.textTimeTo.text = calendarTo.time.toStringDefaultHours()
                selectedTimeTo = calendarTo.time
                viewBinding.layoutForgotCardAllDay.textDate.text = pickedDate.toStringDefaultDate(context)
                saveFormData()
            }
        }
    }

    fun showTimePicker(isFromTime: Boolean): TimePickerAlertDialog = with(viewBinding.root.context) {
        showTimePickerAlertDialog {
            // The dialog opens at the current time of whichever end is being edited.
            defaultTime = if (isFromTime) calendarFrom.time else calendarTo.time
            if (defaultTime != null) {
                default(defaultTime!!)
            }
            title(getString(R.string.select_time))
            leftButton(getString(R.string.cancel))
            rightButton(getString(R.string.apply)) {
                with(viewBinding.layoutForgotCardAllDay) {
                    // Keep the range ordered when the other end already has a time
                    if (isFromTime) {
                        // The chosen time is re-stamped with pickedDate's day, because the
                        // picker's result may carry a different day.
                        calendarFrom.time = it
                        calendarFrom[pickedDate.getYearExt(), pickedDate.getMonthExt()] = pickedDate.getDayExt()
                        selectedTimeFrom = calendarFrom.time
                        textTimeFrom.text = it.toStringDefaultHours()
                        // For example, if check-out is 17:00 and check-in is set to 18:00,
                        // check-out is pulled up to 18:00; a placeholder check-out is left alone.
                        val hasValue = textTimeTo.text != "--:--"
                        if (calendarFrom.time.after(calendarTo.time) && hasValue) {
                            calendarTo.time = calendarFrom.time
                            selectedTimeTo = calendarTo.time
                            textTimeTo.text = it.toStringDefaultHours()
                        }
                    } else {
                        calendarTo.time = it
                        calendarTo[pickedDate.getYearExt(), pickedDate.getMonthExt()] = pickedDate.getDayExt()
                        selectedTimeTo = calendarTo.time
                        textTimeTo.text = it.toStringDefaultHours()
                        // This mirrors the check-in branch: a check-out earlier than a shown
                        // check-in pulls check-in down to the same time.
                        val hasValue = textTimeFrom.text != "--:--"
                        if (calendarTo.time.before(calendarFrom.time) && hasValue) {
                            calendarFrom.time = calendarTo.time
                            selectedTimeFrom = calendarFrom.time
                            textTimeFrom.text = it.toStringDefaultHours()
                        }
                    }
                    // The date text is rewritten after every time edit.
                    textDate.text = pickedDate.toStringDefaultDate(context)
                    saveFormData()
                }
            }
        }
    }

    /**
     * Times are sent with milliseconds and a zone offset, and the date is sent as yyyy-MM-dd; a
     * time that was never set goes out as an empty string.
     */
    private fun saveFormData() {
        onFooterRequestDataChanged.invoke(
            selectedTimeFrom?.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ").orEmpty(),
            selectedTimeTo?.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ").orEmpty(),
            pickedDate.toString("yyyy-MM-dd").orEmpty()
        )
    }

}
