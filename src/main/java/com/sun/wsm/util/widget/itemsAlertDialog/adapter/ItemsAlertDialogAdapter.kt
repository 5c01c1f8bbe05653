/*
 * Binds AlertDialogItem rows into a list where a selected row is drawn in the primary color with
 * its check image shown, and other rows use the dark text color with the image invisible, so it
 * still takes up space. When isShowSelected is false the image is removed from the layout and the
 * title is centered. A click passes the bound item to the caller's listener and then rebinds every
 * row. The diff callback treats rows with equal titles as the same item.
 */
package com.sun.wsm.util.widget.itemsAlertDialog.adapter

import android.view.Gravity
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.databinding.ItemAlertDialogBinding

class ItemsAlertDialogAdapter(
    private val isShowSelected: Boolean,
    private val onItemClickListener: (AlertDialogItem) -> Unit
) : BaseAdapter(DIFF_CALLBACK) {

    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AlertDialogItem, *>? {
        return ViewHolder(inflateViewBinding(ItemAlertDialogBinding::inflate, parent))
    }

    inner class ViewHolder(private val viewBinding: ItemAlertDialogBinding) :
        BaseViewHolder<AlertDialogItem, ItemAlertDialogBinding>(viewBinding) {

        override fun bind(item: AlertDialogItem) {
            if (item.selected) {
                viewBinding.titleTextView.setTextColor(
                    context.resources.getColor(
                        R.color.colorPrimary,
                        context.theme
                    )
                )
                viewBinding.selectedImageView.visible()
            } else {
                viewBinding.titleTextView.setTextColor(
                    context.resources.getColor(
                        R.color.colorTextDark,
                        context.theme
                    )
                )
                viewBinding.selectedImageView.invisible()
            }

            // isShowSelected is fixed per adapter, so the gravity set here is never reset; gone
            // also removes the image's space so the centered title fills the row.
            if (!isShowSelected) {
                viewBinding.selectedImageView.gone()
                viewBinding.titleTextView.gravity = Gravity.CENTER
            }

            viewBinding.titleTextView.text = item.title
            viewBinding.root.setOnClickListener {
                onItemClickListener(item)
                // Runs after the listener so every visible row is redrawn, not only the clicked
                // one.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<AlertDialogItem>() {
            override fun areItemsTheSame(
                oldItem: AlertDialogItem,
                newItem: AlertDialogItem
            ): Boolean {
                // Two items with the same title count as one position during diffing; content
                // comparison is left to BaseDiffUtil.
                return oldItem.title == newItem.title
            }
        }
    }
}
