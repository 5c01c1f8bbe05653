/*
 * Binds one day-off type row: its title, content and day count, whether it is enabled, and an info
 * icon that shows the description. A click passes the item to onItemClick along with a callback
 * that writes the chosen amount into textContent. bind calls visibleView first, so the later
 * enable, disable and gone steps override its settings.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.view.View
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.base.binding.BindingViewHolder
import com.sun.wsm.databinding.ItemFormTypeDayOffBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItemTypeDayOff
import com.sun.wsm.util.extension.format
import com.sun.wsm.util.extension.setTint
import com.sun.wsm.util.extension.showValueOfDays

class FormTypeDayOffViewHolder(
    binding: ItemFormTypeDayOffBinding,
    private val onShowNotification: (String, String) -> Unit,
    private val onItemClick: (FormItemTypeDayOff, (Int, Boolean) -> Unit) -> Unit
) : BindingViewHolder<ItemViewHolder<FormItemTypeDayOff>, ItemFormTypeDayOffBinding>(binding) {
    init {
        with(binding) {
            // The item is read at click time, so the description of the currently bound item is
            // shown; a null description does nothing.
            imageEnd.setOnClickListener {
                item?.itemData?.apply {
                    description?.let {
                        onShowNotification.invoke(context.getString(R.string.notification), it)
                    }
                }
            }
        }
    }

    override fun bind(item: ItemViewHolder<FormItemTypeDayOff>) {
        super.bind(item)
        with(binding) {
            textContent.text = item.itemData.content.orEmpty()
            textDayCount.showValueOfDays(item.itemData.dayCount.toDouble())
            textTitle.text = item.itemData.name.ifEmpty { context.getString(item.itemData.title) }
            visibleView()
            if (item.itemData.description?.isNotEmpty() == true) imageEnd.visible() else imageEnd.gone()
            // With settingId 0 the minimum depends on language: Japanese rows need at least 0.5
            // days, others at least 1.0. For example, a dayCount of 0.5 is enabled only for
            // Japanese.
            if (item.itemData.settingId == 0) {
                if ((item.itemData.isJapanese && item.itemData.dayCount < 0.5) || (!item.itemData.isJapanese && item.itemData.dayCount < 1.0)) {
                    disableView()
                } else {
                    enableView()
                }
            } else {
                // For other settings, any positive dayCount enables the row. If no day-count input
                // is required, goneView then hides the content and disables the row, even after
                // enableView.
                if (item.itemData.dayCount <= 0) disableView() else enableView()
                if (item.itemData.isRequiredInputNumberDayOff) visibleView() else goneView()
            }
        }
    }

    private fun goneView() {
        with(binding) {
            textContent.text = null
            textContent.gone()
            imageEnd.gone()
            itemView.isEnabled = false
        }
    }

    private fun visibleView() {
        with(binding) {
            textContent.visible()
            imageEnd.visible()
            imageEnd.setTint(R.color.colorGrey500)
            itemView.isEnabled = true
        }
    }

    private fun disableView() {
        binding.apply {
            containerDayCountEmpty.visibility = View.VISIBLE
            imageEnd.setTint(R.color.color_white)
            itemView.isEnabled = false
        }
    }

    private fun enableView() {
        binding.apply {
            containerDayCountEmpty.visibility = View.GONE
            imageEnd.setTint(R.color.colorGrey500)
            itemView.isEnabled = true
        }
    }

    override fun onItemClickListener(item: ItemViewHolder<FormItemTypeDayOff>) {
        onItemClick(item.itemData) { isClick, isJapanese ->
            with(binding) {
                // An isClick of 0 clears the text. Otherwise Japanese rows format the value
                // directly, and other rows format half of it: 3 gives 1.5.
                if (isClick == 0) textContent.text = null
                else  textContent.text = if (isJapanese) isClick.format("%.1f") else (isClick * 0.5f).format("%.1f")
            }
        }
    }
}
