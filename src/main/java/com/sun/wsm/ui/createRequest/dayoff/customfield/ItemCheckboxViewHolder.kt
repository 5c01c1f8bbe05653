/*
 * Shows one option as a checkbox and forwards each checked change, together with the bound
 * option's data, to onCheckedChanged.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.BaseViewHolder
import com.sun.wsm.data.model.request.DataOption
import com.sun.wsm.databinding.ItemCheckboxBinding

class ItemCheckboxViewHolder(
    val viewBinding: ItemCheckboxBinding,
    val onCheckedChanged: (data: DataOption, isChecked: Boolean) -> Unit
) : BaseViewHolder<CheckboxItem, ItemCheckboxBinding>(viewBinding) {
    init {
        viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            item?.data?.let {
                onCheckedChanged(it, isChecked)
            }
        }
    }

    override fun bind(item: CheckboxItem) {
        super.bind(item)
        viewBinding.checkbox.text = item.data.content ?: ""
        // Setting isChecked fires the checked-change listener when the state changes, so binding
        // can also call onCheckedChanged.
        viewBinding.checkbox.isChecked = item.isSelected
    }
}
