/*
 * Handles a date picked for a row by moving the row's current time of day onto that date and
 * passing the result to the holder.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import android.content.Context
import com.sun.wsm.ui.detailRequest.adapter.FormItemRemoteTimePicker
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setDateOfYear
import com.sun.wsm.util.extension.setTimeOfDay
import java.util.Date

class FormPickTimeRemoteAdapterViewHolderShowDatePickerClosure1x1x3(private val holder: FormPickTimeRemoteAdapter.ViewHolder, private val context: Context): (Date) -> Unit {
    override fun invoke(it: Date) {
        // The hour and minute of the row's dateFrom are applied to defaultTime; for example, 09:30
        // on a picked day gives 09:30 that day.
        val item = holder.getItem()?.itemData as FormItemRemoteTimePicker?
        val time = item?.dateFrom?.getHourMinute()?.let { holder.defaultTime?.setTimeOfDay(it.first, it.second) }
            ?: holder.defaultTime
        val dateNeedConvert = it.getYearMonthDay()
        // With no defaultTime, the picked date is used as it stands.
        val convertDate = time?.setDateOfYear(dateNeedConvert.first, dateNeedConvert.second, dateNeedConvert.third) ?: it
        // A non-null getSpecialMode result replaces the merged date.
        val result = holder.getSpecialMode(it) ?: convertDate
        holder.handleDateChange(result, context)
    }
}
