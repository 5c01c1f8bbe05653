/*
 * Recycler adapter that builds checkbox rows from ItemCheckboxBinding and hands each row the
 * shared onCheckedChanged callback. Item identity comes from DIFF_CALLBACK.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.wsm.data.model.request.DataOption
import com.sun.wsm.databinding.ItemCheckboxBinding

class CheckboxGroupAdapter(
    @Suppress("MemberVisibilityCanBePrivate")
    val onCheckedChanged: (DataOption, Boolean) -> Unit
) : BaseAdapter(DIFF_CALLBACK) {
    companion object{
        val DIFF_CALLBACK = object : BaseDiffUtil<CheckboxItem>() {
            override fun areItemsTheSame(
                oldItem: CheckboxItem,
                newItem: CheckboxItem
            ): Boolean {
                // CheckboxItem is a data class, so this compares data, isSelected and type;
                // toggling isSelected makes the old and new items count as different items.
                return oldItem == newItem
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ItemCheckboxViewHolder {
        return ItemCheckboxViewHolder(inflateViewBinding(ItemCheckboxBinding::inflate, parent), onCheckedChanged)
    }
}
