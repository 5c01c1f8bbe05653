/*
 * Configures the overtime time picker for either the start time (isCheckIn true) or the end time.
 * Apply writes the picked hour and minute into that form time, updates its label and fires the
 * matching callback. Once both times exist, it then recomputes the total-overtime label from both
 * labels.
 */
package com.sun.wsm.ui.createRequest.overtime.adapter

import android.content.Context
import com.sun.wsm.R
import com.sun.wsm.util.extension.getDurationTimeHour
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.getStringHourNumber
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.splitDigit
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.widget.datePicker.TimePickerAlertDialog

class FooterCreateOvertimeRequestViewHolderShowTimePickerClosure1x1(
    private val isCheckIn: Boolean,
    private val viewHolder: FooterCreateOvertimeRequestViewHolder,
    private val context: Context
) : (TimePickerAlertDialog) -> Unit {

    override fun invoke(dialog: TimePickerAlertDialog) {
        when (isCheckIn) {
            // Preselects the dialog with the current time for that end, but only when that time is
            // set.
            true -> viewHolder.formFromTime?.also { dialog.default(it) }
            else -> viewHolder.formToTime?.also { dialog.default(it) }
        }
        dialog.title(context.getString(R.string.select_time))
        dialog.leftButton(context.getString(R.string.cancel))
        dialog.rightButton(context.getString(R.string.apply)) {
            viewHolder.viewBinding.layoutOvertime.apply {
                viewHolder.apply {
                    val (hour, minute) = it.getHourMinute()
                    when (isCheckIn) {
                        true -> {
                            // If the start time was never set, it stays null, the label gets null
                            // text and onRequestFirstTimePicked is not called; the end-time branch
                            // behaves the same way.
                            formFromTime = formFromTime?.setTimeOfDay(hour, minute)
                            textTimeFromOT.text = formFromTime?.toStringDefaultHours()
                            formFromTime?.also {
                                onRequestFirstTimePicked(it)
                            }
                        }
                        false -> {
                            formToTime = formToTime?.setTimeOfDay(hour, minute)
                            textTimeTo.text = formToTime?.toStringDefaultHours()
                            formToTime?.also {
                                onRequestSecondTimePicked(it)
                            }
                        }
                    }
                    // Total is only shown once both ends of the range are set
                    if (formFromTime != null && formToTime != null) {
                        // The duration is computed from the two label strings, so it depends on
                        // the text set by toStringDefaultHours above rather than on the Date
                        // values.
                        val diff = getDurationTimeHour(
                            textTimeFromOT.text.toString(),
                            textTimeTo.text.toString()
                        )
                        // The duration is passed through splitDigit(3), converted to a Double,
                        // then formatted with context.
                        val totalHours = getStringHourNumber(
                            diff.toString().splitDigit(3).toDouble(),
                            context
                        )
                        textTotalOvertime.text = totalHours
                    }
                }
            }
        }
    }
}
