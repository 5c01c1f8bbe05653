/*
 * Applies a date picked in the overtime footer to both form times, shows it, reports it through
 * onDatePicked, records selectedDate and then persists the form with saveFormData.
 */
package com.sun.wsm.ui.createRequest.overtime.adapter

import android.content.Context
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.setDateOfYear
import com.sun.wsm.util.extension.toRequestOnDatePicked
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import java.util.Date

class FooterCreateOvertimeRequestViewHolderShowDatePickerClosure1x1x2(
    private val viewHolder: FooterCreateOvertimeRequestViewHolder,
    private val context: Context
) : (Date) -> Unit {

    override fun invoke(it: Date) {
        viewHolder.apply {
            val (year, month, day) = it.getYearMonthDay()
            // Safe calls keep an unset start or end time null; only times that are already set
            // move to the picked day.
            formFromTime = formFromTime?.setDateOfYear(year, month, day)
            formToTime = formToTime?.setDateOfYear(year, month, day)
            viewBinding.layoutOvertime.textDate.text =
                it.toStringDefaultDate(this@FooterCreateOvertimeRequestViewHolderShowDatePickerClosure1x1x2.context)
            onDatePicked.invoke(it.toRequestOnDatePicked())
            selectedDate = it.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // Runs last so that it sees the updated times and selectedDate.
            saveFormData()
        }
    }
}
