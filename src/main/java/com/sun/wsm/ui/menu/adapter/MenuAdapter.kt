/*
 * Shows menu entries, each wrapped in ItemViewHolder<MenuType>, as rows with an icon and a title,
 * and passes the tapped MenuType to the callback given at construction. BaseAdapter builds holders
 * through customViewHolder and matches old and new lists with DIFF_CALLBACK.
 */
package com.sun.wsm.ui.menu.adapter

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemMenuBinding
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.type.MenuType

class MenuAdapter(
    private val onItemClickListener: (MenuType) -> Unit
) : BaseAdapter(DIFF_CALLBACK) {

    override fun customViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflateViewBinding(ItemMenuBinding::inflate, parent))

    /**
     * Inner so the holder can call the adapter's onItemClickListener.
     */
    inner class ViewHolder(private val viewBinding: ItemMenuBinding) :
        BaseViewHolder<ItemViewHolder<MenuType>, ItemMenuBinding>(viewBinding) {

        override fun bind(item: ItemViewHolder<MenuType>) {
            with(viewBinding) {
                iconMenuImageView.setBackgroundResource(item.itemData.drawable)
                titleMenuTextView.setText(item.itemData.title)
                // Set again on every bind, so a recycled row reports the item it currently shows.
                itemView.setOnUnMultiClickListener {
                    onItemClickListener(item.itemData)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<MenuType>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<MenuType>,
                newItem: ItemViewHolder<MenuType>
            ): Boolean {
                // Rows match by MenuType name, so two entries of the same MenuType count as one
                // row.
                return oldItem.itemData.name == newItem.itemData.name
            }
        }
    }
}
