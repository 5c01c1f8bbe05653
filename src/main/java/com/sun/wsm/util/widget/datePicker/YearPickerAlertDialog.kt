/*
 * Wraps a dialog whose content is an inflated layout with a title, a year number picker and two
 * buttons, which callers configure through chained calls and then show. The dialog is built once
 * at construction, and each button runs its callback before dismissing it.
 */
package com.sun.wsm.util.widget.datePicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.sun.wsm.databinding.DialogYearPickerBinding
import com.sun.wsm.util.extension.setClickListenerToDialogButton

@SuppressLint("InflateParams")
class YearPickerAlertDialog(val context: Context) {
    val dialogView: DialogYearPickerBinding by lazy {
        DialogYearPickerBinding.inflate(LayoutInflater.from(context), null, false);
    }

    var builder: AlertDialog.Builder
    var alertDialog: AlertDialog

    init {
        builder = AlertDialog.Builder(context).also { it.setView(dialogView.root) }
        alertDialog = builder.create()
        // A transparent window background leaves only the layout's own background visible; the
        // width spans the window while the height follows the content.
        alertDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun default(value: Int, min: Int, max: Int) {
        dialogView.yearPicker.apply {
            maxValue = max
            minValue = min
            // The value is set after both bounds so that it falls within the new range.
            this.value = value
        }
    }

    fun title(title: CharSequence): YearPickerAlertDialog =
        dialogView.titleText.apply { setText(title) }
            .let { this@YearPickerAlertDialog }

    fun leftButton(
        sequence: CharSequence,
        completion: () -> Unit = {}
    ): YearPickerAlertDialog =
        dialogView.leftButton.apply {
            text = sequence
            setClickListenerToDialogButton {
                completion()
                // Dismissal comes after the callback, so completion runs while the dialog is still
                // showing.
                this@YearPickerAlertDialog.alertDialog.dismiss()
            }
        }.let { this@YearPickerAlertDialog }

    fun rightButton(
        sequence: CharSequence,
        onApply: (yearOfDate: Int) -> Unit
    ): YearPickerAlertDialog =
        dialogView.rightButton.apply {
            text = sequence
            setClickListenerToDialogButton {
                // Read at click time, so the year reflects the user's last scroll rather than the
                // default.
                onApply(dialogView.yearPicker.value)
                this@YearPickerAlertDialog.alertDialog.dismiss()
            }
        }.let { this@YearPickerAlertDialog }

    fun show() {
        alertDialog.show()
    }
}
