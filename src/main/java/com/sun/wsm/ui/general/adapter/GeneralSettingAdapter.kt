/*
 * Shows a list of GeneralSettingItem rows, each with an icon, a title and an optional badge, and
 * reports a tap by passing that row's GeneralSettingType to the callback given to the constructor.
 * customViewHolder inflates the same layout for every view type, and ViewHolder.bind fills it from
 * the item.
 */
package com.sun.wsm.ui.general.adapter

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.visible
import com.sun.wsm.databinding.ItemGeneralSettingBinding
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.type.GeneralSettingType

class GeneralSettingAdapter(
        val onItemClickListener: (GeneralSettingType) -> Unit
) : BaseAdapter(
        diffCallback = DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<GeneralSettingItem>() {
            // Returning false means no old item ever matches a new one, so each list update treats
            // every row as new.
            override fun areItemsTheSame(
                oldItem: GeneralSettingItem,
                newItem: GeneralSettingItem
            ): Boolean = false
        }
    }

    inner class ViewHolder(
            val viewBinding: ItemGeneralSettingBinding
    ) : BaseViewHolder<GeneralSettingItem, ItemGeneralSettingBinding>(viewBinding) {
        override fun bind(item: GeneralSettingItem) {
            viewBinding.apply {
                imageWithBadge.image.setImageResource(item.generalSettingType.drawable)
                generalSettingTextView.setText(item.generalSettingType.title)
                // isShowBadge is a function, so it is evaluated each time the row is bound.
                if (item.isShowBadge())
                    imageWithBadge.badge.visible()
                root.setOnUnMultiClickListener {
                    onItemClickListener(item.generalSettingType)
                }
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflateViewBinding(ItemGeneralSettingBinding::inflate, parent))
}
