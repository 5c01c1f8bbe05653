/*
 * Lists renewal periods as a single kind of cell. Each cell shows its renewal as month/year, with
 * a colorApproved tint when selected. A click passes the bound item to the optional callback,
 * which is fixed at construction.
 */
package com.sun.wsm.ui.workingPlan.adapter

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.databinding.ItemRenewalBinding

class RenewalAdapter (
    private val onItemSelected: ((item: RenewalItem) -> (Unit))? = null
) : BaseAdapter(RenewalItem.diffUtil) {
    override fun customViewHolder(parent: ViewGroup, viewType: Int): RenewalViewHolder {
        return RenewalViewHolder(inflateViewBinding(ItemRenewalBinding::inflate, parent))
    }

    inner class RenewalViewHolder(private val viewBinding: ItemRenewalBinding): BaseViewHolder<RenewalItem, ItemRenewalBinding>(viewBinding) {

        init {
            viewBinding.root.setOnClickListener {
                (item)?.let(onItemSelected ?: {})
            }
        }

        override fun bind(item: RenewalItem) {
            super.bind(item)
            viewBinding.apply {
                // Month comes before year, joined by a slash, with no padding added here.
                renewTextView.text = "${item.renewal.month}/${item.renewal.year}"
                // Selection tints the text view's background, not its text colour.
                val color = if(item.isSelected) R.color.colorApproved else R.color.color_white
                renewTextView.backgroundTintList = context.getColorStateList(color)
            }
        }
    }
}
