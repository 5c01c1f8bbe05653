/*
 * Feeds a calendar grid that mixes week-header cells and day cells, telling them apart by their
 * class for both diffing and binding. Day cells show the day of the month, coloured by the item's
 * last DayType. Week cells show a string resource, coloured by whether they are selected. Clicks
 * on either cell go to an optional callback.
 */
package com.sun.wsm.ui.workingPlan.adapter

import android.graphics.Color
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.R
import com.sun.wsm.databinding.ItemDateBinding
import com.sun.wsm.databinding.ItemWeekBinding
import com.sun.wsm.util.getValueViewType
import com.sun.wsm.util.extension.getYearMonthDay

/**
 * Both callbacks are public vars, so they can be set after construction; each click reads the
 * current value, and a null callback makes clicks do nothing.
 */
class DateAdapter (
    var onDateSelected: ((item: DayItem) -> (Unit))? = null,
    var onWeekSelected: ((item: WeekItem) -> (Unit))? = null
) : BaseAdapter(diffUtil) {
    companion object {
        val diffUtil = object : BaseDiffUtil<RecyclerViewItem>() {
            override fun areItemsTheSame(
                oldItem: RecyclerViewItem,
                newItem: RecyclerViewItem
            ): Boolean {
                // Day cells match by date and week cells by string resource id; a day item and a
                // week item never match, so a cell never changes kind in place.
                return if(oldItem is DayItem && newItem is DayItem) (oldItem.date == newItem.date) else if((oldItem is WeekItem && newItem is WeekItem)) {
                    oldItem.content == newItem.content
                } else false
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        // Both holders are inflated on every call, whatever the view type; the choice between them
        // comes afterwards.
        val weekViewHolder = WeekViewHolder(inflateViewBinding(ItemWeekBinding::inflate, parent))
        val dateViewHolder = DateViewHolder(inflateViewBinding(ItemDateBinding::inflate, parent))

        // Unknown view types have no holder
        return getValueViewType(viewType, null, weekViewHolder, dateViewHolder, null, null)
    }

    inner class DateViewHolder(private val viewBinding: ItemDateBinding): BaseViewHolder<RecyclerViewItem, ItemDateBinding>(viewBinding) {

        init {
            // The bound item is read at click time, so it reflects the latest bind; a non-DayItem
            // is ignored.
            viewBinding.root.setOnClickListener {
                (item as? DayItem)?.let(onDateSelected ?: {})
            }
        }

        override fun bind(item: RecyclerViewItem) {
            super.bind(item)
            viewBinding.apply {
                if(item is DayItem) {
                    // Takes the third part of the year-month-day triple, so the 15th shows "15"; a
                    // null date leaves the cell blank.
                    val content = item.date?.getYearMonthDay()?.third ?: ""
                    dateTextView.text = content.toString()

                    // The last type in the list decides both colours; an empty list falls back to
                    // a white background and white text.
                    val latestType = item.dayType.lastOrNull()
                    val color = latestType?.backgroundColor ?: R.color.color_white
                    val textColor = latestType?.textColor ?: R.color.color_white

                    viewBinding.backgroundView.backgroundTintList = context.getColorStateList(color)
                    viewBinding.dateTextView.setTextColor(context.getColor(textColor))
                } else {
                    dateTextView.text = ""
                    viewBinding.backgroundView.backgroundTintList = context.getColorStateList(R.color.color_white)
                    viewBinding.dateTextView.setTextColor(Color.WHITE)
                }
            }
        }
    }

    inner class WeekViewHolder(private val viewBinding: ItemWeekBinding): BaseViewHolder<RecyclerViewItem, ItemWeekBinding>(viewBinding) {

        init {
            viewBinding.root.setOnClickListener {
                (item as? WeekItem)?.let(onWeekSelected ?: {})
            }
        }

        override fun bind(item: RecyclerViewItem) {
            super.bind(item)
            viewBinding.apply {
                if(item is WeekItem) {
                    // content is a string resource id; selected weeks get colorApproved text and
                    // the others get black text.
                    weekTextView.text = context.getString(item.content)
                    val colorRes = if(item.isSelected) R.color.colorApproved else R.color.color_black
                    viewBinding.weekTextView.setTextColor(context.getColor(colorRes))
                } else {
                    weekTextView.text = ""
                    weekTextView.setTextColor(Color.WHITE)
                }
            }
        }
    }
}
