/*
 * Binds one overtime request row. bind passes the item's OvertimeRequest to an item view model,
 * then copies the status colors, icon visibilities, texts and time range that it exposes onto the
 * binding's views. The holder keeps a single item view model for its whole life, so each bind
 * overwrites the previous row's data before anything is read. A tap on the row reports the request
 * and the holder's position.
 */
package com.sun.wsm.ui.memberRequest.adapter

import android.view.View
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.databinding.ItemMemberOvertimeRequestBinding
import com.sun.wsm.ui.memberRequest.itemViewModel.MemberOvertimeRequestItemViewModel
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class MemberOvertimeRequestViewHolder(
    private val binding: ItemMemberOvertimeRequestBinding,
    private val itemClickListener: (Any, Int) -> Unit,
    private val itemViewModel: MemberOvertimeRequestItemViewModel =
        MemberOvertimeRequestItemViewModel(binding.root.context),
) : BaseViewHolder<ItemViewHolder<OvertimeRequest>, ItemMemberOvertimeRequestBinding>(binding) {

    override fun bind(item: ItemViewHolder<OvertimeRequest>) {
        // setData must run first, because every property read below comes from the request given
        // here.
        itemViewModel.setData(item.itemData)
        // The color is applied only when it is non-null; otherwise the layout keeps the background
        // it already has.
        itemViewModel.statusLayout?.let {
            binding.statusMemberRequestLayout.setBackgroundColor(it)
        }

        itemViewModel.statusImageView?.let {
            binding.statusMemberRequestImageView.background = it
        }

        binding.approveOvertimeImageView.visibility =
            if (itemViewModel.isApproveOvertime) View.VISIBLE else View.GONE

        binding.rejectOvertimeImageView.visibility =
            if (itemViewModel.isRejectOvertime) View.VISIBLE else View.GONE

        // A missing user or name shows as an empty string.
        binding.nameMemberRequestTextView.text = itemViewModel.overtimeRequest?.user?.name ?: ""

        binding.numberHoursMemberRequestTextView.text = itemViewModel.numberHour

        binding.groupMemberRequestTextView.text = itemViewModel.reason

        // The start and end times are joined around an %icon% marker, and that text is passed with
        // the ic_to drawable to setIconSpannable.
        val timeFormatArray =
            itemViewModel.fromOverTime + " %icon% " + itemViewModel.endOverTime

        binding.overtimeText.setIconSpannable(
            R.drawable.ic_to,
            timeFormatArray,
        )

        binding.root.setOnUnMultiClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it gives the
            // row's position at that moment.
            itemClickListener(item.itemData, adapterPosition)
        }
    }
}
