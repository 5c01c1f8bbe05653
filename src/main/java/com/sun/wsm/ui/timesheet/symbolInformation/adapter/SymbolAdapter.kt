/*
 * Binds SymbolItem rows to ItemSymbolBinding views. customViewHolder inflates a ViewHolder for
 * each row, and bind sets two marker icons, the colour image and the title from the item's
 * TimesheetInfoType. DIFF_CALLBACK decides which rows count as the same item when a new list is
 * submitted.
 */
package com.sun.wsm.ui.timesheet.symbolInformation.adapter

import android.view.View
import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.databinding.ItemSymbolBinding
import com.sun.wsm.ui.timesheet.symbolInformation.SymbolItem
import com.sun.wsm.util.type.TimesheetInfoType

class SymbolAdapter : BaseAdapter(DIFF_CALLBACK) {
    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ViewHolder(inflateViewBinding(ItemSymbolBinding::inflate, parent))

    inner class ViewHolder(
        private val viewBinding: ItemSymbolBinding,
    ) : BaseViewHolder<SymbolItem, ItemSymbolBinding>(viewBinding) {
        override fun bind(item: SymbolItem) {
            viewBinding.run {
                // Each marker is VISIBLE only when the item's id matches that type's id. Every
                // other row sets it to GONE, so a recycled holder never keeps a marker from a
                // previous row.
                imageHasPersonalRequest.visibility = if (
                    item.timesheetInfoType.id == TimesheetInfoType.HAS_PERSONAL_REQUEST.id
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                imageRemote.visibility =
                    if (item.timesheetInfoType.id == TimesheetInfoType.REMOTE.id) {
                        View.VISIBLE
                    } else View.GONE

                // The type's color value is used as a drawable resource id, not as a colour
                // integer.
                symbolInformationImageView.setImageResource(
                    item.timesheetInfoType.color
                )
                symbolInformationTextView.setText(
                    item.timesheetInfoType.title
                )
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<SymbolItem>() {
            override fun areItemsTheSame(oldItem: SymbolItem, newItem: SymbolItem): Boolean {
                // Rows are matched by color alone, so two types sharing a color would be treated
                // as the same item during diffing.
                return oldItem.timesheetInfoType.color == newItem.timesheetInfoType.color
            }
        }
    }
}
