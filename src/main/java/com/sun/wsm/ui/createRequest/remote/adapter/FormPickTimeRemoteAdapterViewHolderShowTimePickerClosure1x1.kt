/*
 * Sets up the time dialog for a row's from or to field by seeding it with the stored time and
 * setting its title and button labels; on apply, it merges the chosen hour and minute into a date
 * for handleTimeChange.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import android.content.Context
import android.widget.TextView
import com.sun.wsm.R
import com.sun.wsm.ui.detailRequest.adapter.FormItemRemoteTimePicker
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.widget.datePicker.TimePickerAlertDialog
import java.util.Date

class FormPickTimeRemoteAdapterViewHolderShowTimePickerClosure1x1(private val timeView: TextView, private val holder: FormPickTimeRemoteAdapter.ViewHolder, private val context: Context): (TimePickerAlertDialog) -> Unit {
    override fun invoke(it: TimePickerAlertDialog) {
        // The tapped view's id picks dateFrom or dateTo; any other view yields null.
        val previousTime = when(timeView.id) {
            R.id.timeFromTextView -> {
                val item = holder.getItem()?.itemData as FormItemRemoteTimePicker?
                item?.dateFrom
            }
            R.id.timeToTextView -> {
                val item = holder.getItem()?.itemData as FormItemRemoteTimePicker?
                item?.dateTo
            }
            else -> null
        }
        // A stored time becomes defaultTime, so the dialog opens on it.
        previousTime?.let { holder.defaultTime = it }

        holder.defaultTime?.let { defaultTime -> it.default(defaultTime) }
        it.title(context.getString(R.string.select_time))
        it.leftButton(context.getString(R.string.cancel))
        // The chosen hour and minute replace those of the stored date, or of the current time if
        // none is stored.
        it.rightButton(context.getString(R.string.apply)) { time ->
            val date = previousTime ?: Date()
            val hourMinute = time.getHourMinute()
            val dateConvert = date.setTimeOfDay(hourMinute.first, hourMinute.second)
            holder.handleTimeChange(timeView, dateConvert)
        }
    }
}
