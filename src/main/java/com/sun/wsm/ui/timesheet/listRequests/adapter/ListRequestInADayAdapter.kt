/*
 * Builds the list of requests for one day. It creates one of five view holders from an integer
 * view type code and supplies a diff callback that matches items by their itemData. The
 * onItemClick callback goes to every holder, so each row reports its own id and request type
 * through it. The leaveRequestSettings list is forwarded only to the holder for other requests,
 * which needs it to build its time text.
 */
package com.sun.wsm.ui.timesheet.listRequests.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.databinding.ItemRequestOffBinding
import com.sun.wsm.databinding.ItemRequestOtBinding
import com.sun.wsm.databinding.ItemRequestOtherBinding
import com.sun.wsm.databinding.ItemRequestRemoteBinding
import com.sun.wsm.databinding.ItemRequestSeniorityOffBinding
import com.sun.wsm.util.type.RequestType

class ListRequestInADayAdapter(
    private val leaveRequestSettings: List<LeaveRequestSetting>?,
    private val onItemClick: ((requestId: Int, requestType: RequestType) -> Unit)
) : BaseAdapter(DIFF_CALLBACK) {

    companion object {
        /**
         * Two entries count as the same item when their itemData values are equal by equals. Items
         * wrapping equal data are therefore matched even if the wrappers are different objects.
         */
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any>>() {
            override fun areItemsTheSame(oldItem: ItemViewHolder<Any>, newItem: ItemViewHolder<Any>): Boolean {
                return oldItem.itemData == newItem.itemData
            }
        }
    }

    /**
     * Maps each view type code to a holder: 100 to off, 110 to overtime, 120 to other, 130 to
     * remote and 140 to seniority off. Any other code returns null. Each binding is inflated with
     * attachToParent false, because the RecyclerView adds the item view itself.
     */
    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        return when (viewType) {
            100 -> {
                ItemRequestOffViewHolder(
                    ItemRequestOffBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemClick
                )
            }
            110 -> {
                ItemRequestOTViewHolder(
                    ItemRequestOtBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemClick
                )
            }
            // Only this holder receives leaveRequestSettings, since its bind resolves the check-in
            // and check-out text against that list.
            120 -> {
                ItemRequestOtherViewHolder(
                    ItemRequestOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    leaveRequestSettings,
                    onItemClick
                )
            }
            130 -> {
                ItemRequestRemoteViewHolder(
                    ItemRequestRemoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemClick
                )
            }
            140 -> {
                ItemRequestSeniorityOffViewHolder(
                    ItemRequestSeniorityOffBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemClick
                )
            }
            else -> null
        }
    }
}
