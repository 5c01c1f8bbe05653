/*
 * Handles a date chosen in the date picker for one FormPickTimeRequestAdapter row. It keeps a time
 * of day, takes the picked calendar day and lets the view holder's getSpecialMode replace the
 * result. It then shows the date and sends it to the callback that matches the item type.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.content.Context
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setDateOfYear
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import java.util.Date

class FormPickTimeRequestAdapterViewHolderShowDatePickerClosure1x1x3(private val viewHolder: FormPickTimeRequestAdapter.ViewHolder, private val receiver: Context) : (Date) -> Unit {
    override fun invoke(it: Date) {
        // When the item has a stored date, its hour and minute are applied to defaultTime;
        // otherwise defaultTime is used as is. If defaultTime is null, the result is null.
        val date: Date? = viewHolder.item?.itemData?.date
            ?.getHourMinute()
            ?.let { viewHolder.defaultTime?.setTimeOfDay(it.first, it.second) ?: viewHolder.defaultTime }
            ?: viewHolder.defaultTime

        // Keep the time of day, take the picked day, month and year
        val yearMonthDay = it.getYearMonthDay()
        // With no base date, the picked date is used whole, including its own time.
        val dateFinal = date?.setDateOfYear(yearMonthDay.first, yearMonthDay.second, yearMonthDay.third) ?: it

        val finalDate = viewHolder.getSpecialMode(it, dateFinal, viewHolder.type) ?: dateFinal

        val binding = viewHolder.viewBinding
        with(viewHolder) {
            binding.textDate.text = finalDate.toStringDefaultDate(receiver)
            // The time label is filled only while the item has no stored date.
            if (item?.itemData?.date == null) binding.textTime.text = finalDate.toStringDefaultHours()
            // 1: first request time, 2: second request time, 3: compensated time
            when (item?.type) {
                1 -> onRequestFirstTimePicked.invoke(finalDate)
                2 -> onRequestSecondTimePicked.invoke(finalDate)
                3 -> onCompensatedTimePicked.invoke(finalDate)
            }
        }
    }
}
