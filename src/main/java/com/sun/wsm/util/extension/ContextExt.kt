package com.sun.wsm.util.extension

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.sun.wsm.util.widget.DatePickerAlertDialog

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes messageId: Int) {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(context: Context, @StringRes messageId: Int) = context.showToast(messageId)

fun Context.startActivity(intent: Intent, flags: Int) {
    startActivity(intent.addFlags(flags))
}

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int) = ContextCompat.getDrawable(this, drawableRes)

/**
 * Month and year picker (the day spinner of the dialog is hidden), opened at the given date
 */
fun Context.showMonthPickerAlertDialog(
    day: Int,
    month: Int,
    year: Int,
    completion: DatePickerAlertDialog.() -> Unit
): DatePickerAlertDialog {
    return DatePickerAlertDialog(this).apply {
        initDatePicker(day, month, year)
        completion(this)
        show()
    }
}
