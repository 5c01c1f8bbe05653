/*
 * Renders a list of OptionItem rows wrapped in ItemViewHolder, showing the selected row as white
 * text on the primary colour and every other row as black on white. customViewHolder inflates
 * ItemOptionBinding and gives each ViewHolder the constructor callback. That callback receives the
 * clicked adapter position, not the item, so the caller keeps selection state and resubmits the
 * list.
 */
package com.sun.wsm.ui.optionMenu

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemOptionBinding

class OptionAdapter(
    private val onSelectItem: ((Int) -> Unit) = { }
) :
    BaseAdapter(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<OptionItem>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<OptionItem>,
                newItem: ItemViewHolder<OptionItem>
            ): Boolean {
                // Identity is judged by equality of the wrapped OptionItem data.
                return oldItem.itemData == newItem.itemData
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = super.inflateViewBinding(ItemOptionBinding::inflate, parent)
        return ViewHolder(binding, onSelectOption = onSelectItem)
    }

    inner class ViewHolder(
        private val viewBinding: ItemOptionBinding,
        private val onSelectOption: ((Int) -> Unit)
    ) : BaseViewHolder<ItemViewHolder<OptionItem>, ItemOptionBinding>(viewBinding) {

        private var option: OptionItem? = null

        init {
            viewBinding.root.setOnClickListener {
                // adapterPosition is read at click time, so it matches the current list, but it
                // can be -1 during an update; the fragment's range check handles that case.
                onSelectOption(adapterPosition)
            }
        }

        override fun bind(item: ItemViewHolder<OptionItem>) {
            option = item.itemData

            // The pair holds the text colour first and the background colour second.
            val colors = if (item.itemData.isSelected) {
                android.R.color.white to R.color.colorPrimary
            } else {
                android.R.color.black to android.R.color.white
            }

            val textColor = colors.first
            val backgroundColor = colors.second
            viewBinding.textOption.apply {
                text = item.itemData.title
                setTextColor(ContextCompat.getColor(context, textColor))
                setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            }

        }

    }

}
