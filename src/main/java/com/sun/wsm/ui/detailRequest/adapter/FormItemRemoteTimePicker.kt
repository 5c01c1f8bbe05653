/*
 * Holds a from/to time range for a form, with an optional reason text and styling resource ids.
 * The companion factory builds one item from a WorkingDate, putting both of its times onto the
 * same parsed day.
 */
package com.sun.wsm.ui.detailRequest.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import com.sun.wsm.R
import com.sun.wsm.data.model.request.WorkingDate
import com.sun.wsm.util.extension.getHourMinuteFromString
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate
import java.util.Date

data class FormItemRemoteTimePicker(
    @StringRes val titleFrom: Int,
    @StringRes val titleTo: Int,
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    val reasonContent: String? = null,
    @DrawableRes val backgroundFrom: Int = R.drawable.bg_white_border_gray400_radius_4,
    @DrawableRes val backgroundTo: Int = R.drawable.bg_grey100_border_gray400_radius_4,
    @ColorRes val colorTitle: Int = R.color.colorPrimary,
    @ColorRes val iconTint: Int = R.color.colorPrimary,
    @FontRes val fontTitle: Int = R.font.open_sans_regular
) {
    companion object {
        /**
         * The titles are always the from and to strings, and every styling field keeps its
         * default, because copy replaces only the two dates and the reason.
         */
        fun mappingFromRemoteWorkingDate(workingDate: WorkingDate): FormItemRemoteTimePicker {
            // The date text is read with the day first, then the month, then the year. A null
            // result makes both dateFrom and dateTo null through the safe calls below.
            val date = workingDate.date.toDate("dd/MM/yyyy")
            // The pair's first value is used as the hour and its second as the minute, and the
            // same split applies to timeOut.
            val from = workingDate.timeIn.getHourMinuteFromString()
            val fromHour = from.first
            val fromMinute = from.second

            val to = workingDate.timeOut.getHourMinuteFromString()
            val toHour = to.first
            val toMinute = to.second
            return FormItemRemoteTimePicker(
                R.string.from,
                R.string.to
            ).copy(
                dateFrom = date?.setTimeOfDay(fromHour, fromMinute),
                dateTo = date?.setTimeOfDay(toHour, toMinute),
                reasonContent = workingDate.reason
            )
        }
    }
}
