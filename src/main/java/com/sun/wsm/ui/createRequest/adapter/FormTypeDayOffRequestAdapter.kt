/*
 * Adapter for day-off type rows. Each view holder is built from an inflated
 * ItemFormTypeDayOffBinding and gets the notification and item-click callbacks given to this
 * adapter.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.view.ViewGroup
import com.sun.shared.BaseDiffUtil
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.base.binding.BindingAdapter
import com.sun.wsm.databinding.ItemFormTypeDayOffBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItemTypeDayOff

class FormTypeDayOffRequestAdapter(
    private val onShowNotification: (String, String) -> Unit,
    private val onItemClick: (FormItemTypeDayOff, (Int, Boolean) -> Unit) -> Unit
) : BindingAdapter(DIFF_CALLBACK) {
    override fun customViewHolder(parent: ViewGroup, viewType: Int): FormTypeDayOffViewHolder {
        val binding = inflateViewBinding(ItemFormTypeDayOffBinding::inflate, parent)
        return FormTypeDayOffViewHolder(binding, onShowNotification, onItemClick)
    }

    companion object {
        /**
         * Two rows count as the same item when their itemData are equal, so row identity depends
         * on how FormItemTypeDayOff defines equality.
         */
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<FormItemTypeDayOff>>() {
            override fun areItemsTheSame(oldItem: ItemViewHolder<FormItemTypeDayOff>, newItem: ItemViewHolder<FormItemTypeDayOff>): Boolean {
                return oldItem.itemData == newItem.itemData
            }
        }
    }
}
