/*
 * Builds DateViewHolder rows from CalendarDayBinding and hands each one the selection callback.
 * DateItem lists are compared through one shared BaseDiffUtil.
 */
package com.sun.wsm.util.widget.calenderView

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.databinding.CalendarDayBinding

class DateAdapter(
    private val onItemSelected: ((TimesheetAttributes, Boolean, Boolean) -> Unit)
) : BaseAdapter(DIFF_CALLBACK) {
    override fun customViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(onItemSelected, inflateViewBinding(CalendarDayBinding::inflate, parent))
    }

    /**
     * Stops any running animation when a row leaves the window. The cast holds because
     * customViewHolder creates only DateViewHolder rows.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<RecyclerViewItem, ViewBinding>) {
        super.onViewDetachedFromWindow(holder)
        (holder as DateViewHolder).clearAnimation()
    }

    companion object {
        private val DIFF_CALLBACK = BaseDiffUtil<DateItem>()
    }
}
