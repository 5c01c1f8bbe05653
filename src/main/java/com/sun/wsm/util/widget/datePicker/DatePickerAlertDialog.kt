/*
 * Wraps a date picker layout in an AlertDialog with a chainable API: title, leftButton and
 * rightButton return the same instance, so calls can be linked before show. A listener set in
 * bindCalendar copies each picker change into a shared calendar. The right button hands that date
 * on, with its hour and minute taken from the date last passed to default. The window is styled
 * once, during construction.
 */
package com.sun.wsm.util.widget.datePicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.sun.wsm.databinding.DialogDatePickerBinding
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setClickListenerToDialogButton
import com.sun.wsm.util.extension.setTimeOfDay
import java.util.Calendar
import java.util.Date

@SuppressLint("InflateParams")
class DatePickerAlertDialog(private val context: Context) {

    private val dialogView by lazy { DialogDatePickerBinding.inflate(LayoutInflater.from(context), null, false) }
    private val calendar by lazy { getCalendar() }
    /**
     * Starts as the construction time, so without a call to default the returned date carries the
     * hour and minute at which the dialog was built.
     */
    private var default = Date()
    private var builder: AlertDialog.Builder
    private var alertDialog: AlertDialog

    init {
        // Runs before the builder is made; it is the first use of dialogView, so the binding is
        // inflated here.
        bindCalendar()
        builder = AlertDialog.Builder(context).setView(dialogView.root)
        alertDialog = builder.create()
        // The transparent background lets the layout draw its own background, and the window spans
        // the full screen width.
        alertDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Returns Unit, so it cannot sit inside a chain. updateDate takes a zero-based month and fires
     * the bindCalendar listener when the date changes, which updates calendar.
     */
    fun default(date: Date) {
        this.default = date
        val (year, month, day) = date.getYearMonthDay()
        dialogView.datePicker.updateDate(year, month, day)
    }

    fun title(title: CharSequence) = this.apply {
        dialogView.titleText.text = title
    }

    fun leftButton(sequence: CharSequence, completion: () -> Unit = {}): DatePickerAlertDialog {
        dialogView.leftButton.apply {
            text = sequence
            setClickListenerToDialogButton {
                completion()
                // The callback runs before the dialog is dismissed.
                alertDialog.dismiss()
            }
        }
        return this
    }

    fun rightButton(sequence: CharSequence, onApply: (Date) -> Unit): DatePickerAlertDialog {
        dialogView.rightButton.apply {
            text = sequence
            // Runs once each time rightButton is called, not on each click.
            calendar.time = calendar.time.setTimeOfDay()
            setClickListenerToDialogButton {
                // Takes calendar's date at click time and merges in default's hour and minute
                // through setDefaultTime.
                onApply(calendar.time.setDefaultTime())
                alertDialog.dismiss()
            }
        }
        return this
    }

    private fun Date.setDefaultTime(): Date {
        val (hour, minute) = default.getHourMinute()
        return setTimeOfDay(hour, minute)
    }

    private fun bindCalendar() {
        calendar.apply {
            with(dialogView.datePicker) {
                // The picker starts on calendar's current day, and each later change writes day,
                // month and year back into calendar.
                init(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)) { _, year, monthOfYear, dayOfMonth ->
                    this@apply[Calendar.DAY_OF_MONTH] = dayOfMonth
                    this@apply[Calendar.MONTH] = monthOfYear
                    this@apply[Calendar.YEAR] = year
                }
            }
        }
    }

    fun show() {
        alertDialog.show()
    }
}
