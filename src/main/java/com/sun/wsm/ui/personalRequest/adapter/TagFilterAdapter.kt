/*
 * Shows a list of string tags as filter items whose taps all call one shared callback. The tag
 * text is not passed to that callback. The companion diff callback treats two items as the same
 * when their strings are equal.
 */
package com.sun.wsm.ui.personalRequest.adapter

import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemTagFilterBinding

class TagFilterAdapter(
    private val onClickFilter: () -> Unit = {},
) : BaseAdapter(
    DIFF_CALLBACK
) {
    // It is declared inner so that bind can reach the adapter's onClickFilter.
    inner class ViewHolder(private val viewBinding: ItemTagFilterBinding) :
        BaseViewHolder<ItemViewHolder<String>, ItemTagFilterBinding>(viewBinding) {
        override fun bind(item: ItemViewHolder<String>) {
            viewBinding.apply {
                filterRequestsTextView.text = item.itemData
                root.setOnClickListener {
                    onClickFilter.invoke()
                }
            }
        }


    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = inflateViewBinding(ItemTagFilterBinding::inflate, parent)
        return ViewHolder(viewBinding)
    }


    companion object {
        /**
         * Identity is the tag string itself, so two equal tags count as the same item. Content
         * comparison is left to BaseDiffUtil.
         */
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<String>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<String>,
                newItem: ItemViewHolder<String>,
            ) = oldItem.itemData == newItem.itemData
        }
    }
}
