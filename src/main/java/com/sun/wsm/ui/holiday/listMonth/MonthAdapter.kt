/*
 * Shows the months of the holiday screen as a list, highlighting the selected month and reporting
 * taps on the others. The adapter passes its onItemSelected callback into each MonthViewHolder.
 * bind sets the title from a string resource, then either styles the row as selected or resets its
 * style and wires a click. The callback receives only a position, so mapping it back to an item
 * and updating isSelected are left to the caller.
 */
package com.sun.wsm.ui.holiday.listMonth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.util.extension.setColorDrawable

class MonthAdapter(private val onItemSelected: (position: Int) -> Unit) :
    BaseAdapter(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = BaseDiffUtil<MonthItem>()
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int) =
        MonthViewHolder(onItemSelected, inflateView(R.layout.item_month_holiday, parent))

    class MonthViewHolder(
        private val onItemSelected: (position: Int) -> Unit,
        itemView: View
    ) :
        BaseViewHolder<MonthItem, ViewBinding>(ViewBinding { itemView }) {

        override fun bind(item: MonthItem) {
            with(itemView) {
                findViewById<TextView>(R.id.monthTextView).text = resources.getString(item.titleResource)

                // A selected row gets no new click listener in this call.
                if (item.isSelected) {
                    handleItemSelected()
                } else {
                    handleItemSelected(false)
                    setOnClickListener {
                        // adapterPosition is read at click time, so it follows moves made after
                        // binding. It is RecyclerView.NO_POSITION (-1) while the item is being
                        // removed.
                        onItemSelected.invoke(adapterPosition)
                    }
                }
            }
        }

        // With the default true, the text is white on colorReject; with false, it is black on
        // transparent. Both branches set both colours, so a reused row never keeps the previous
        // item's highlight.
        fun handleItemSelected(isSelected: Boolean = true) {
            val textColor = if (isSelected) R.color.colorWhite else android.R.color.black
            val backgroundColor = if (isSelected) R.color.colorReject else android.R.color.transparent
            with(itemView.findViewById<TextView>(R.id.monthTextView)) {
                setTextColor(resources.getColor(textColor, context?.theme))
                setColorDrawable(backgroundColor)
            }
        }
    }
}
