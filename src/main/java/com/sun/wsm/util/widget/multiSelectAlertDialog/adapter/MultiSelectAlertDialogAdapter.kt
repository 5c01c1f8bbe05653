/*
 * Shows the items of a multi-select alert dialog as a list, with each row's title and subtitle
 * drawn in the primary colour when the item is selected and in the dark text colour otherwise.
 * Each row click passes that row's item to the listener given to the constructor. List updates
 * treat two items as the same row when their ids match.
 */
package com.sun.wsm.util.widget.multiSelectAlertDialog.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.databinding.ItemMultiselectAlertDialogBinding
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class MultiSelectAlertDialogAdapter(
    val onItemClickListener: (AlertDialogItem) -> Unit
) :
    BaseAdapter(
        DIFF_CALLBACK
    ) {

    inner class ViewHolder(private val viewBinding: ItemMultiselectAlertDialogBinding) :
        BaseViewHolder<AlertDialogItem, ItemMultiselectAlertDialogBinding>(viewBinding) {

        /**
         * Both branches set both colours, so a recycled holder never keeps the previous item's
         * highlight.
         */
        override fun bind(item: AlertDialogItem) {
            viewBinding.apply {

                if (item.selected) {
                    mainTextView.setTextColorPrimary(context)
                    subTextView.setTextColorPrimary(context)
                } else {
                    mainTextView.setTextColorDark(context)
                    subTextView.setTextColorDark(context)
                }

                mainTextView.text = item.title
                subTextView.text = item.subTitle
                // The listener is set again on every bind, so a reused row reports the item it now
                // shows rather than an earlier one.
                root.setOnClickListener {
                    onItemClickListener(item)
                }
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflateViewBinding(ItemMultiselectAlertDialogBinding::inflate, parent))

    private fun TextView.setTextColorDark(context: Context) {
        setTextColor(resources.getColor(R.color.colorTextDark, context.theme))
    }

    private fun TextView.setTextColorPrimary(context: Context) {
        setTextColor(resources.getColor(R.color.colorPrimary, context.theme))
    }

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<AlertDialogItem>() {
            // Only the id decides row identity here, so an item whose selected flag changes but
            // whose id stays the same counts as the same row.
            override fun areItemsTheSame(oldItem: AlertDialogItem, newItem: AlertDialogItem): Boolean =
                oldItem.id == newItem.id
        }
    }
}
