/*
 * Shows day-off settings as selectable rows and reports taps to the owner through the callback
 * given at construction. The binding adapter builds each holder in customViewHolder and hands it
 * that same callback. Bind colours each row from its item's selected flag. The holder's
 * onItemClickListener passes the tapped item's data to the callback. Rows fade in each time they
 * are bound.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.base.binding.BindingAdapter
import com.sun.wsm.base.binding.BindingViewHolder
import com.sun.wsm.databinding.ItemDayOffSettingBinding
import com.sun.wsm.util.extension.getColorCompat
import com.sun.wsm.util.extension.setAnimationResource

class DayOffSettingAdapter(
    private val onItemClick: (DayOffSettingItem) -> Unit
) : BindingAdapter(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<DayOffSettingItem>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<DayOffSettingItem>,
                newItem: ItemViewHolder<DayOffSettingItem>
            ): Boolean {
                // DayOffSettingItem is a data class, so this compares setting, isSelected,
                // numberDayOff and type, and a row whose selection was toggled counts as a
                // different item.
                return oldItem.itemData == newItem.itemData
            }
        }
    }

    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemDayOffSettingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in RecyclerViewItem, in ViewBinding>, position: Int, payloads: MutableList<Any>) {
        // The animation is set before the base binding runs, on every bind, including binds that
        // carry payloads.
        holder.itemView.setAnimationResource(R.anim.fade_in, 100L)
        super.onBindViewHolder(holder, position, payloads)
    }

    class ViewHolder(
        binding: ItemDayOffSettingBinding,
        val onItemClick: (DayOffSettingItem) -> Unit
    ) : BindingViewHolder<ItemViewHolder<DayOffSettingItem>, ItemDayOffSettingBinding>(binding) {

        override fun bind(item: ItemViewHolder<DayOffSettingItem>) {
            super.bind(item)
            binding.run {
                textDayOffSettingName.text = item.itemData.setting.name

                // Selected rows get a primary-coloured background with white text, and unselected
                // rows get a white background with dark text.
                textDayOffSettingName.background.setTint(
                    if (item.itemData.isSelected) textDayOffSettingName.context.getColorCompat(R.color.colorPrimary)
                    else textDayOffSettingName.context.getColorCompat(R.color.colorWhite)
                )

                textDayOffSettingName.setTextColor(
                    if (item.itemData.isSelected) textDayOffSettingName.context.getColorCompat(R.color.colorWhite)
                    else textDayOffSettingName.context.getColorCompat(R.color.colorTextDark)
                )
            }
        }

        override fun onItemClickListener(item: ItemViewHolder<DayOffSettingItem>) {
            onItemClick.invoke(item.itemData)
        }


    }
}
