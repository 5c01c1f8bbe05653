/*
 * Binds one non-day-off request row in a recycled list. The item view model is reset with each
 * item and provides the status colour and drawable, approve/reject icon visibility and the
 * formatted occurred date. Names and leave-type fields are read straight from its otherRequest. A
 * click passes the raw request and current adapter position to the listener.
 */
package com.sun.wsm.ui.memberRequest.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.databinding.ItemMemberOtherRequestBinding
import com.sun.wsm.ui.memberRequest.itemViewModel.MemberOtherRequestItemViewModel
import com.sun.wsm.util.extension.setOnUnMultiClickListener

/**
 * One item view model per holder, created from the row's context and reused across binds.
 */
class MemberOtherRequestViewHolder(
    private val binding: ItemMemberOtherRequestBinding,
    val itemClickListener: (otherRequest: Any, position: Int) -> Unit,
    private val itemViewModel: MemberOtherRequestItemViewModel =
        MemberOtherRequestItemViewModel(binding.root.context)
) : BaseViewHolder<ItemViewHolder<OtherRequest>, ItemMemberOtherRequestBinding>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(item: ItemViewHolder<OtherRequest>) {
        // Must precede every getter below, which read the request stored here.
        itemViewModel.setData(item.itemData)

        with(binding) {
            // A null result skips the update, so the recycled view keeps its previous colour or
            // drawable.
            itemViewModel.getStatusLayout()?.also {
                statusMemberRequestLayout.setBackgroundColor(it)
            }

            itemViewModel.getStatusImageView()?.also {
                statusMemberRequestImageView.background = it
            }

            approveOtherImageView.isVisible = itemViewModel.isApproveOtherRequest
            rejectOtherImageView.isVisible = itemViewModel.isRejectOtherRequest

            nameMemberRequestTextView.text = itemViewModel.otherRequest?.user?.name ?: ""
            // The leave type's code fills the type label, while its name fills the reason label
            // below.
            leaveTypeMemberRequestTextView.text = itemViewModel.otherRequest?.leaveRequestSetting?.code ?: ""
            occurredMemberRequestDateTextView.text = itemViewModel.getOccurredDate()
            reasonMemberRequestTextView.text = itemViewModel.otherRequest?.leaveRequestSetting?.name

            // Reinstalled on each bind so the click carries the item currently bound, with its
            // position read at click time.
            root.setOnUnMultiClickListener {
                itemClickListener(item.itemData, adapterPosition)
            }
        }

    }
}
