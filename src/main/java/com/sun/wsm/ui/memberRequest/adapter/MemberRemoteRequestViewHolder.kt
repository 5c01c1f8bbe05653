/*
 * Binds one remote-work request row in the same way as the other request holders. The
 * RemoteRequest is passed to an item view model through setData. Its status color, status icon,
 * approve and reject flags and date, plus the request's own user name and workplace, are then
 * copied onto the views. A tap on the row passes the request and its position to the listener.
 */
package com.sun.wsm.ui.memberRequest.adapter

import android.view.View
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.databinding.ItemMemberRemoteRequestBinding
import com.sun.wsm.ui.memberRequest.itemViewModel.MemberRemoteRequestItemViewModel
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class MemberRemoteRequestViewHolder(
    private val binding: ItemMemberRemoteRequestBinding,
    val itemClickListener: (Any, Int) -> Unit,
    private val itemViewModel: MemberRemoteRequestItemViewModel =
        MemberRemoteRequestItemViewModel(binding.root.context),
) : BaseViewHolder<ItemViewHolder<RemoteRequest>, ItemMemberRemoteRequestBinding>(binding) {

    override fun bind(item: ItemViewHolder<RemoteRequest>) {
        // This must come before the getters below, since each of them reads the request set here.
        itemViewModel.setData(item.itemData)
        itemViewModel.getStatusLayout()?.let {
            binding.statusMemberRequestLayout.setBackgroundColor(it)
        }

        // The icon is applied only when it is non-null; otherwise the view keeps the background it
        // already has.
        itemViewModel.getStatusImageView()?.let {
            binding.statusMemberRequestImageView.background = it
        }

        binding.approveImageView.visibility =
            if (itemViewModel.isApproveRemoteRequest) View.VISIBLE else View.GONE

        binding.rejectImageView.visibility =
            if (itemViewModel.isRejectRemoteRequest) View.VISIBLE else View.GONE

        // A missing user or name shows as an empty string, and so does a missing workplace below.
        binding.nameMemberRequestTextView.text = itemViewModel.remoteRequest?.user?.name ?: ""

        binding.requestDateTextView.text = itemViewModel.remoteDate

        binding.requestGroupTextView.text = itemViewModel.remoteRequest?.workplace ?: ""

        binding.root.setOnUnMultiClickListener {
            // The position is read at tap time, not captured during bind.
            itemClickListener(item.itemData, adapterPosition)
        }
    }
}
