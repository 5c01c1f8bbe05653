/*
 * Shows a list of MenuRequestItem rows. customViewHolder inflates one ItemMenuBinding per row.
 * ViewHolder.bind fills the icon and title from the item's requestType and passes the tapped item
 * back through onItemClickListener. DIFF_CALLBACK tells the base adapter how to compare the old
 * and new lists.
 */
package com.sun.wsm.ui.menu.adapter

import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.databinding.ItemMenuBinding
import com.sun.wsm.util.extension.setColorDrawable
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class MenuRequestAdapter(
    private val onItemClickListener: (MenuRequestItem) -> Unit,
) : BaseAdapter(
    diffCallback = DIFF_CALLBACK,
) {
    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(inflateViewBinding(ItemMenuBinding::inflate, parent))

    inner class ViewHolder(private val viewBinding: ItemMenuBinding) :
        BaseViewHolder<MenuRequestItem, ItemMenuBinding>(viewBinding) {
        override fun bind(item: MenuRequestItem) {
            with(viewBinding) {
                iconMenuImageView.setColorDrawable(item.requestType.drawable, item.color)
                titleMenuTextView.setText(item.requestType.title)

                root.setOnUnMultiClickListener {
                    onItemClickListener(item)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<MenuRequestItem>() {
            // Uses full data-class equality, so two items with the same requestType but a
            // different color or type count as different rows.
            override fun areItemsTheSame(
                oldItem: MenuRequestItem,
                newItem: MenuRequestItem,
            ): Boolean = oldItem == newItem
        }
    }
}
