package com.sun.wsm.util.widget.datePicker

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.sun.wsm.R
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.getYearMonthDay
import java.util.Date

class CalendarDialog(private val context: Context) : DatePickerDialog.OnDateSetListener {
    // lazy to init only once
    val dialog by lazy { calendarDialog }

    // this will hold the picked date and fun will fire when user click right button
    private var onPicked: (date: Date) -> Unit = {}

    // set default date to show it and change it while using calendar
    private var default: Date = Date()

    /**
     * Each read builds a new dialog from the current default. Only the lazy dialog caches one, so
     * setDefault after that first access has no effect on it.
     */
    val calendarDialog: DatePickerDialog
        get() {
            val date = default.getYearMonthDay()
            return DatePickerDialog(
                context, R.style.CalendarDialog, this,
                date.first, date.second, date.third
            )
        }

    // use this to add button to the calendar and perform action on click
    fun rightButton(text: String, onPicked: (date: Date) -> Unit) {
        // The dialog is its own click listener, so the positive button reports the picked date
        // through onDateSet.
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, text, dialog)
        this.onPicked = onPicked
    }

    fun leftButton(text: String) {
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, text, dialog)
    }

    // show the calendar
    fun show() {
        dialog.show()
    }

    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = getCalendar()
        // month is 0-based for both DatePicker and Calendar. The time of day stays at the current
        // time.
        calendar.set(year, month, day)
        onPicked(calendar.time)

    }


    /**
     * A null date keeps the previous default.
     */
    fun setDefault(date: Date?) {
        if (date != null) // set the default value of the calendar
            this.default = date
    }
}
