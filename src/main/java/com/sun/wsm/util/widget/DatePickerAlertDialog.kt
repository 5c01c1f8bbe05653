/*
 * Shows a month-and-year picker in a transparent, full-width AppCompat dialog built from a custom
 * layout. The constructor hides the day spinner and creates the dialog, so callers only set the
 * date, title and buttons before calling show(). The right button reports the picker's current
 * values and the left button runs an optional callback; both then dismiss the dialog.
 */
package com.sun.wsm.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.sun.shared.extensions.gone
import com.sun.wsm.databinding.CustomDatePickerDialogViewBinding
import com.sun.wsm.util.extension.setClickListenerToDialogButton

@SuppressLint("InflateParams")
class DatePickerAlertDialog(private val context: Context) {
    val dialogView: CustomDatePickerDialogViewBinding by lazy {
        CustomDatePickerDialogViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    val titleTextView: TextView by lazy {
        dialogView.titleTextView
    }

    val datePickerView: DatePicker by lazy {
        dialogView.datePicker
    }

    val leftButton: AppCompatButton by lazy {
        dialogView.leftButton
    }

    val rightButton: AppCompatButton by lazy {
        dialogView.rightButton
    }

    private var builder: AlertDialog.Builder
    private var alertDialog: AlertDialog

    /**
     * Resolving datePickerView here forces the binding to inflate before the dialog is built
     * around its root view.
     */
    init {
        // Hide the system day spinner so only month and year can be picked
        datePickerView.findViewById<View>(Resources.getSystem().getIdentifier("day", "id", "android")).gone()
        builder = AlertDialog.Builder(context)
        builder.setView(dialogView.root)
        alertDialog = builder.create()
        alertDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The month follows DatePicker's zero-based convention, so month 11 shows December; the day
     * still sets the hidden day field.
     */
    fun initDatePicker(day: Int, month: Int, year: Int) {
        datePickerView.updateDate(year, month, day)
    }

    fun title(title: CharSequence) {
        titleTextView.text = title
    }

    /**
     * With a null callback, the click only dismisses the dialog.
     */
    fun leftButton(text: CharSequence, completion: (() -> Unit)? = null) {
        leftButton.let {
            it.text = text
            it.setClickListenerToDialogButton {
                completion?.invoke()
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Values are read when the button is clicked, in the order day, zero-based month, year; the
     * day is whatever the hidden field holds, which is the day passed to initDatePicker unless it
     * was changed elsewhere.
     */
    fun rightButton(text: CharSequence, onDateSelected: (Int, Int, Int) -> Unit) {
        rightButton.let {
            it.text = text
            it.setClickListenerToDialogButton {
                onDateSelected(datePickerView.dayOfMonth, datePickerView.month, datePickerView.year)
                alertDialog.dismiss()
            }
        }
    }

    fun show() {
        alertDialog.show()
    }

    companion object {
    }
}
