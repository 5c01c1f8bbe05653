/*
 * Handles a time chosen in the time picker for one row. It applies the picked hour and minute to
 * the row's stored date, or to the current moment when none is stored. It then refreshes both the
 * date and time labels and forwards the result to the callback that matches the item type.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.content.Context
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import java.util.Date

class FormPickTimeRequestAdapterViewHolderShowTimePickerClosure1x1x3(private val viewHolder: FormPickTimeRequestAdapter.ViewHolder, private val receiver: Context) : (Date) -> Unit {
    override fun invoke(it: Date) {
        // Picking a time before any date sets the day to today.
        val oldDate = viewHolder.item?.itemData?.date ?: Date()
        val time = it.getHourMinute()
        val finalDate = oldDate.setTimeOfDay(time.first, time.second)
        viewHolder.viewBinding.textDate.text = finalDate.toStringDefaultDate(receiver)
        viewHolder.viewBinding.textTime.text  = finalDate.toStringDefaultHours()
        val type = viewHolder.item?.type

        // 1: first request time, 2: second request time, 3: compensated time
        when (type) {
            1 -> {
                viewHolder.onRequestFirstTimePicked.invoke(finalDate)
            }
            2 -> {
                viewHolder.onRequestSecondTimePicked.invoke(finalDate)
            }
            3 -> {
                viewHolder.onCompensatedTimePicked.invoke(finalDate)
            }
            else -> {}
        }
    }
}
