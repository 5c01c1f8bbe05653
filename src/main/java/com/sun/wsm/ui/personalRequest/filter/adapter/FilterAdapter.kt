/*
 * Builds the filter rows, choosing each row's layout from its item's pickType and passing the
 * registered edit callback to every holder it creates. getItemViewType reads pickType from the
 * wrapped FilterItem, and customViewHolder maps 2 to the chip layout and any other value to the
 * form layout.
 */
package com.sun.wsm.ui.personalRequest.filter.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemFilterWithChipsBinding
import com.sun.wsm.databinding.ItemFormBinding

class FilterAdapter : BaseAdapter(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // Falls back to 0, and so to the form layout, when the item is not an ItemViewHolder
        // holding a FilterItem.
        return ((getItem(position) as? ItemViewHolder<*>)?.itemData as? FilterItem)?.pickType ?: 0
    }

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<FilterItem>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<FilterItem>,
                newItem: ItemViewHolder<FilterItem>
            ): Boolean {
                // Two rows count as the same item when their option lists are equal, whatever
                // their ids.
                return oldItem.itemData.listOption == newItem.itemData.listOption
            }
        }
    }

    /**
     * Read each time a holder is created, so it has to be set before the first rows are created.
     */
    private var updateData: ((FilterItem) -> Unit)? = null

    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemViewHolder<FilterItem>, out ViewBinding> {
        return when (viewType) {
            2 -> {
                FilterItemMultipleChoiceViewHolder(
                    inflateViewBinding(ItemFilterWithChipsBinding::inflate, parent),
                    updateData
                )
            }
            else -> {
                FilterItemFormViewHolder(
                    inflateViewBinding(ItemFormBinding::inflate, parent),
                    updateData
                )
            }
        }
    }

    fun setOnDataUpdate(updateData: (FilterItem) -> Unit) {
        this.updateData = updateData
    }
}
