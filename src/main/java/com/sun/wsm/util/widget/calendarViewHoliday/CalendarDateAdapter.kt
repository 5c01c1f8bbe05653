package com.sun.wsm.util.widget.calendarViewHoliday

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.util.extension.setColorDrawable
import com.sun.wsm.util.type.TimesheetInfoType
import kotlinx.android.synthetic.main.item_calendar_holiday.view.*

class CalendarDateAdapter : BaseAdapter<CalendarDateItem>(DIFF_CALLBACK) {

    override fun customViewHolder(parent: ViewGroup, viewType: Int) =
        CalendarDateViewHolder(inflateView(R.layout.item_calendar_holiday, parent))

    class CalendarDateViewHolder(itemView: View) : BaseViewHolder<CalendarDateItem>(itemView) {
        override fun bind(item: CalendarDateItem) {
            with(itemView) {
                item.date?.let {
                    dateTextView.setTextColor(Color.BLACK)
                    dateTextView.text = it.date.toString()
                    specialImageView.setColorDrawable(android.R.color.transparent)
                }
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
