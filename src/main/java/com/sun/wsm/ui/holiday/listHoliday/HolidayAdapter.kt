/*
 * Renders a list of holidays in a RecyclerView, one row per HolidayItem. The adapter inflates
 * item_holiday for every view type and hands each row to HolidayViewHolder, which fills the row's
 * views from the item. Diffing goes through one shared BaseDiffUtil instance. A month header
 * appears only on items flagged isHasHeader, so the list passed in must already mark where each
 * month group starts.
 */
package com.sun.wsm.ui.holiday.listHoliday

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringTwoDigits

class HolidayAdapter : BaseAdapter(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = BaseDiffUtil<HolidayItem>()
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int) =
        HolidayViewHolder(inflateView(R.layout.item_holiday, parent))

    /**
     * The ViewBinding lambda only wraps itemView, and views are looked up by id in bind.
     */
    class HolidayViewHolder(itemView: View) : BaseViewHolder<HolidayItem, ViewBinding>(ViewBinding { itemView }) {

        override fun bind(item: HolidayItem) {
            with(itemView) {
                // Nothing in the row is written when the item's date is null.
                item.date?.let { date ->
                    if (item.isHasHeader) {
                        findViewById<TextView>(R.id.headerMonthTextView).apply {
                            visible()
                            // "MMMM" is the full month-name pattern, and its first letter is
                            // upper-cased for the header.
                            text = date.toString("MMMM")?.capitalize()
                        }
                    } else {
                        // The header is hidden explicitly because a recycled row may have shown
                        // one for its previous item.
                        findViewById<TextView>(R.id.headerMonthTextView).gone()
                    }

                    // Date.getDate gives the day of the month, from 1 to 31.
                    findViewById<TextView>(R.id.dateTextView).text = date.date.toStringTwoDigits()
                    findViewById<TextView>(R.id.dateTitleTextView).text = date.toString("EEE")
                    findViewById<TextView>(R.id.holidayTextView).text = item.name

                    // compensation on
                    findViewById<TextView>(R.id.compensationTextView).text = null
                    // The compensation text is cleared first because rows are reused. It is set
                    // again only when dateCompensation parses with the dash-separated
                    // year-month-day pattern; otherwise the line stays empty.
                    item.dateCompensation?.toDate("yyyy-MM-dd")?.let {
                        findViewById<TextView>(R.id.compensationTextView).text =
                            String.format(
                                itemView.resources.getString(R.string.compensation_on),
                                it.toStringDefaultDate(context)
                            )
                    }

                }
            }
        }


    }
}
