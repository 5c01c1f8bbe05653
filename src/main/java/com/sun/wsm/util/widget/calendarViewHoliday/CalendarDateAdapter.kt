/*
 * Draws calendar day cells from CalendarDateItem: a black day number when a date is present, plus
 * a marker that turns red for holidays or shows the compensation-holiday resource. Matching
 * between list updates uses a plain BaseDiffUtil.
 */
package com.sun.wsm.util.widget.calendarViewHoliday

import android.graphics.Color
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.databinding.ItemCalendarHolidayBinding
import com.sun.wsm.util.extension.setColorDrawable
import com.sun.wsm.util.type.TimesheetInfoType

class CalendarDateAdapter : BaseAdapter(DIFF_CALLBACK) {

    override fun customViewHolder(parent: ViewGroup, viewType: Int) =
        CalendarDateViewHolder(inflateViewBinding(ItemCalendarHolidayBinding::inflate, parent))

    class CalendarDateViewHolder(private val viewBinding: ItemCalendarHolidayBinding) :
        BaseViewHolder<CalendarDateItem, ItemCalendarHolidayBinding>(viewBinding) {
        // Text, background and image are cleared first because holders are recycled; a cell with a
        // null date and no flags then shows nothing instead of a previous day's number or marker.
        override fun bind(item: CalendarDateItem) {
            with(viewBinding) {
                dateTextView.text = ""
                specialImageView.setColorDrawable(android.R.color.transparent)
                specialImageView.setImageDrawable(null)
                item.date?.let {
                    dateTextView.setTextColor(Color.BLACK)
                    // Date.getDate() gives the day of the month, so the fifth shows "5".
                    dateTextView.text = it.date.toString()
                    specialImageView.setColorDrawable(android.R.color.transparent)
                }
                // Holiday and compensation checks are independent, so one cell can get both the
                // red background and the compensation image.
                if (item.isHoliday) {
                    specialImageView.setColorDrawable(R.color.colorRed)
                }
                if (item.isCompensation) {
                    specialImageView.setImageResource(TimesheetInfoType.COMPENSATION_HOLIDAY.color)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = BaseDiffUtil<CalendarDateItem>()
    }
}
