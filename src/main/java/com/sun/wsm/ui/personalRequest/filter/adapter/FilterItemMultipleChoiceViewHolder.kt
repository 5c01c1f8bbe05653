/*
 * Renders one multi-select filter as a title and a row of chips: one removable chip per selected
 * option, then an add chip while unselected options remain or the option list is empty. Tapping a
 * selected chip deselects that option. The add chip opens a multi-select dialog, and its OK result
 * replaces every option's selection state. Neither path edits the bound item; each builds a copied
 * FilterItem and passes it to updateData, so the chips change only when the owner rebinds with the
 * new data.
 */
package com.sun.wsm.ui.personalRequest.filter.adapter

import com.google.android.material.chip.Chip
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemFilterWithChipsBinding
import com.sun.wsm.util.showMultiSelectAlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class FilterItemMultipleChoiceViewHolder(
    private val viewBinding: ItemFilterWithChipsBinding,
    private val updateData: ((FilterItem) -> Unit)?
) 
    : BaseViewHolder<ItemViewHolder<FilterItem>, ItemFilterWithChipsBinding>(viewBinding) {
        override fun bind(item: ItemViewHolder<FilterItem>) {
            super.bind(item)

            viewBinding.titleFormTextView.text = item.itemData.title
            // Clearing first keeps a rebind from stacking chips left over from earlier data.
            viewBinding.contentContainer.removeAllViews()

            val listChip = item.itemData.listOption.filter { it.isSelected }
            listChip.forEach {
                val chip = createChip(it)
                viewBinding.contentContainer.addView(chip)
            }
            // Example: with 3 options and 2 selected, it shows 2 chips plus the add chip. With all
            // 3 selected there is no add chip. With 0 options only the add chip appears.
            if(listChip.size < item.itemData.listOption.size || item.itemData.listOption.isEmpty()) {
                val lastChip = createLastChip()
                viewBinding.contentContainer.addView(lastChip)
            }
        }

        private fun createChip(option: FilterOption): Chip {
            val chip = Chip(viewBinding.root.context)
            chip.text = option.name
            chip.isCloseIconVisible = true
            chip.setTextColor(viewBinding.root.context.getColor(R.color.colorPrimary))
            chip.setChipBackgroundColorResource(R.color.color_white)
            chip.setCloseIconResource(R.drawable.ic_close_circle)
            chip.setCloseIconTintResource(R.color.colorPrimary)
            chip.setChipStrokeColorResource(R.color.color_B9B4B4)
            chip.chipStrokeWidth = 1f

            chip.setOnClickListener {
                // Matches by id, so only the tapped option becomes unselected and the rest keep
                // their state; with no bound item the click does nothing.
                val listOptionMapper = this.item?.itemData?.listOption?.map {
                    if(it.id == option.id) {
                        return@map option.copy(isSelected = false)
                    }
                    return@map it
                } ?: return@setOnClickListener
                val item = this.item?.itemData?.copy(listOption = listOptionMapper)
                if (item != null) {
                    updateData?.invoke(item)
                }
            }

            return chip
        }

        private fun createLastChip(): Chip {
            val chip = Chip(viewBinding.root.context)
            chip.setChipBackgroundColorResource(R.color.colorTransparent)
            chip.setChipIconResource(R.drawable.ic_add_filled)
            chip.contentDescription = viewBinding.root.context.getString(R.string.choose)
            chip.textStartPadding = 0f
            chip.textEndPadding = 0f
            chip.chipEndPadding = 15f
            chip.chipStartPadding = 15f
            chip.setOnClickListener { showPopupMultipleChoice() }

            return chip
        }

        private fun showPopupMultipleChoice() {
            val context = viewBinding.root.context
            // Dialog rows keep the same order as listOption and carry each option's id, which is
            // what the OK callback returns.
            val listOptions = item?.itemData?.listOption?.map {
                AlertDialogItem(it.name, it.isSelected, it.id)
            } ?: listOf()

            context.showMultiSelectAlertDialog(listOptions)  {
                title(item?.itemData?.title ?: "")
                leftButton(viewBinding.root.context.getString(R.string.cancel))
                // Each option's isSelected becomes true only if its id is in selectedIds, so
                // options left unchecked in the dialog end up unselected.
                rightButton(viewBinding.root.context.getString(R.string.ok)) { selectedIds ->
                    val listSelected = this@FilterItemMultipleChoiceViewHolder.item?.itemData?.listOption?.map {
                        it.copy(isSelected = it.id in selectedIds)
                    } ?: return@rightButton
                    val item = this@FilterItemMultipleChoiceViewHolder.item?.itemData?.copy(listOption = listSelected)
                    if (item != null) {
                        updateData?.invoke(item)
                    }
                }
                requireSelectNumber = null
                // Pre-checks the dialog with the ids that are selected now.
                setSelectedItems(
                    this@FilterItemMultipleChoiceViewHolder.item?.itemData?.listOption?.filter { it.isSelected }?.map { it.id } ?: listOf()
                )
                show()
            }
        }
}
