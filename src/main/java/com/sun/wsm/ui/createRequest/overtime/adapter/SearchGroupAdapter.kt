/*
 * Shows group search results as cards and tracks which groups are selected, in either single or
 * multiple selection mode, chosen by comparing selectionMode with the GroupSelectionType titles.
 * The caller seeds the selection through setSelectedGroup, and each bind reads selectedGroups to
 * style its row. In single mode a click only reports the clicked group; in multiple mode a click
 * toggles the group in selectedGroups, rebinds that row and reports the whole list.
 */
package com.sun.wsm.ui.createRequest.overtime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.base.binding.BindingAdapter
import com.sun.wsm.base.binding.BindingViewHolder
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.databinding.ItemSearchResultBinding
import com.sun.wsm.util.extension.setAnimationResource
import com.sun.wsm.util.extension.setBackgroundDrawable
import com.sun.wsm.util.type.GroupSelectionType

class SearchGroupAdapter(
    private val selectionMode: String,
    private val onItemClick: (List<GroupAttributes>) -> Unit)
    : BindingAdapter(DIFF_CALLBACK) {
    /**
     * Stays 0 until setSelectedGroup runs in single mode, and becomes -1 when the selected group's
     * id is not in currentList.
     */
    var selectedGroupPos: Int = 0
        private set
    private var selectedGroups = mutableListOf<GroupAttributes>()

    companion object {
        // Two rows count as the same item when their itemData are equal.
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<GroupAttributes>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<GroupAttributes>,
                newItem: ItemViewHolder<GroupAttributes>
            ): Boolean = oldItem.itemData == newItem.itemData
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<in RecyclerViewItem, in ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Starts the fade-in on every bind, including partial binds that carry payloads.
        holder.itemView.setAnimationResource(R.anim.fade_in, 100)
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * A null argument keeps the current selection. The list is copied, so later toggles do not
     * change the caller's list.
     */
    fun setSelectedGroup(selectedGroup: List<GroupAttributes>?) {
        selectedGroup?.let {
            selectedGroups = it.toMutableList()

            if (selectionMode == GroupSelectionType.SINGLE.title) {
                // Only the first given group is looked up, since single mode has at most one
                // selected group.
                val selectedPosition = currentList.indexOfFirst {
                    (it as? ItemViewHolder<GroupAttributes>)?.itemData?.id == selectedGroup.firstOrNull()?.id
                }
                selectedGroupPos = selectedPosition
            }
        }
    }

    inner class ViewHolder(
        binding: ItemSearchResultBinding,
        private val onItemClick: (List<GroupAttributes>) -> Unit
    ) : BindingViewHolder<ItemViewHolder<GroupAttributes>, ItemSearchResultBinding>(binding) {

        override fun bind(item: ItemViewHolder<GroupAttributes>) {
            super.bind(item)
            // Every branch sets the styling for both states because holders are recycled: a row
            // that was last drawn as selected must be reset.
            if (selectionMode == GroupSelectionType.SINGLE.title
                && selectedGroups.any { it.id == item.itemData.id }
            ) {
                binding.cardView.setBackgroundDrawable(R.drawable.bg_white_radius_12_red_stroke)
                binding.textViewGroupName.text = item.itemData.name
                binding.textViewGroupFullName.text = item.itemData.fullName
                return
            }

            if (selectionMode == GroupSelectionType.SINGLE.title) {
                binding.cardView.setBackgroundDrawable(R.drawable.bg_white_radius_12)
            } else if (selectionMode == GroupSelectionType.MULTIPLE.title
                && selectedGroups.any { it.id == item.itemData.id }
            ) {
                binding.checkedIcon.visible()
                binding.textViewGroupName.text = item.itemData.name
                binding.textViewGroupFullName.text = item.itemData.fullName
                return
            } else if (selectionMode == GroupSelectionType.MULTIPLE.title) {
                binding.checkedIcon.invisible()
            }

            binding.textViewGroupName.text = item.itemData.name
            binding.textViewGroupFullName.text = item.itemData.fullName
        }

        /**
         * In single mode selectedGroups is not updated here, so the highlight only moves after the
         * caller passes the new choice to setSelectedGroup.
         */
        override fun onItemClickListener(item: ItemViewHolder<GroupAttributes>) {
            if (selectionMode == GroupSelectionType.SINGLE.title) {
                onItemClick(listOf(item.itemData))
            } else if (selectionMode == GroupSelectionType.MULTIPLE.title) {
                if (selectedGroups.any { it.id == item.itemData.id }) {
                    // Never removes the last selected group
                    selectedGroups.removeIf { selectedGroups.size > 1 && it.id == item.itemData.id }
                } else {
                    selectedGroups.add(item.itemData)
                }
                // Redraws only the clicked row so its check icon matches the new selection.
                notifyItemChanged(adapterPosition)
                // Passes the adapter's own selectedGroups list, so later toggles also change the
                // list the callback received.
                onItemClick(selectedGroups)
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClick)
    }
}
