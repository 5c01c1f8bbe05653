/*
 * Wraps a 24-hour time picker layout in an AlertDialog with a chainable API, styled like the date
 * dialog. A listener set in bindCalendar copies each hour and minute change into a shared
 * calendar. The right button passes that calendar's time to its callback and then closes the
 * dialog. Fields other than hour and minute keep whatever getCalendar set.
 */
package com.sun.wsm.util.widget.datePicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.sun.wsm.databinding.DialogTimePickerBinding
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setClickListenerToDialogButton
import java.util.Calendar
import java.util.Date

class TimePickerAlertDialog(private val context: Context) {
    private val dialogView by lazy { DialogTimePickerBinding.inflate(LayoutInflater.from(context), null, false) }
    /**
     * Lazy, but the init block reads its window, so the dialog is built during construction.
     */
    private val alertDialog: AlertDialog by lazy { AlertDialog.Builder(context).setView(dialogView.root).create() }
    private val calendar by lazy { getCalendar() }

    init {
        bindCalendar()
        alertDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Setting hour and minute fires the change listener when they differ, so calendar follows;
     * default returns Unit and cannot be chained.
     */
    fun default(date: Date) {
        val (hour, minute) = date.getHourMinute()
        dialogView.timePicker.apply {
            this.hour = hour
            this.minute = minute
        }
    }

    fun title(title: CharSequence) = this.apply { dialogView.titleText.text = title }

    fun leftButton(sequence: CharSequence, completion: () -> Unit = {}): TimePickerAlertDialog {
        dialogView.leftButton.apply {
            text = sequence
            setClickListenerToDialogButton {
                completion()
                alertDialog.dismiss()
            }
        }
        return this
    }

    fun rightButton(sequence: CharSequence, onApply: (Date) -> Unit): TimePickerAlertDialog {
        dialogView.rightButton.apply {
            text = sequence
            setClickListenerToDialogButton {
                // A fresh Date is read at click time, so it reflects the latest picker change.
                onApply(calendar.time)
                alertDialog.dismiss()
            }
        }
        return this
    }

    private fun bindCalendar() {
        dialogView.timePicker.run {
            // The picker shows 0 to 23 hours, matching HOUR_OF_DAY below.
            setIs24HourView(true)
            setOnTimeChangedListener { _, hourOfDay, minute ->
                calendar[Calendar.MINUTE] = minute
                calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            }
        }
    }

    fun show() {
        alertDialog.show()
    }
}
