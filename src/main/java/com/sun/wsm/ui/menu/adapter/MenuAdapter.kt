package com.sun.wsm.ui.menu.adapter

import android.view.View
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.type.MenuType
import kotlinx.android.synthetic.main.item_menu.view.*

class MenuAdapter(
    private val onItemClickListener: (MenuType) -> Unit
) : BaseAdapter<ItemViewHolder<MenuType>>(DIFF_CALLBACK) {

    override fun customViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflateView(R.layout.item_menu, parent))

    inner class ViewHolder(itemView: View) :
        BaseViewHolder<ItemViewHolder<MenuType>>(itemView) {

        override fun bind(item: ItemViewHolder<MenuType>) {
            with(itemView) {
                iconMenuImageView.setBackgroundResource(item.itemData.drawable)
                titleMenuTextView.text = item.itemData.title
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
                return oldItem.itemData.name == newItem.itemData.name
            }
        }
    }
}
