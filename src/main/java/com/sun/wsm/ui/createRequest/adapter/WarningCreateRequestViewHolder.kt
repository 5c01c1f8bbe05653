/*
 * Shows a warning row by passing the String held in an ItemViewHolder to the warning text view
 * through updateText on each bind.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemCreateRequestWarningBinding

class WarningCreateRequestViewHolder(
    private val viewBinding: ItemCreateRequestWarningBinding
) : BaseViewHolder<ItemViewHolder<String>, ItemCreateRequestWarningBinding>(viewBinding) {
    override fun bind(item: ItemViewHolder<String>) {
        viewBinding.tvWarning.updateText(item.itemData)
    }
}
