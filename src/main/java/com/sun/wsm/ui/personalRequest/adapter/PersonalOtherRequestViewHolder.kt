/*
 * Binds one other-request row of the personal request list from the wrapped OtherRequest. It fills
 * in a date, a leave-type label, up to two group names with a more indicator, and the status
 * colours, then sends row clicks to itemClickListener. All of this is decided inside bind from
 * itemData alone.
 */
package com.sun.wsm.ui.personalRequest.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.databinding.ItemPersonalOtherRequestBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType

class PersonalOtherRequestViewHolder(
    val leaveRequestSettings: List<LeaveRequestSetting>?,
    val viewBinding: ItemPersonalOtherRequestBinding,
    val itemClickListener: (item: Any) -> Unit
) : BaseViewHolder<ItemViewHolder<OtherRequest>, ItemPersonalOtherRequestBinding>(viewBinding) {
    override fun bind(item: ItemViewHolder<OtherRequest>): Unit = item.itemData.let { itemData ->
        // Swap requests use the request date; others use check-in, then check-out time
        val date = if (itemData.swapType != null) itemData.requestDate?.toStringDefaultDate(context)
        else (itemData.checkInTime ?: itemData.checkOutTime)?.toStringDefaultDate(context)

        viewBinding.occurredDateTextView.text = date

        // Only the three known swapType strings map to a plural resource. A null or unknown value
        // gives null, so leaveType falls back to the name of leaveRequestSetting.
        val isTimeLeave = when (itemData.swapType) {
            "swap_unpaid" -> R.plurals.swap_time_unpaid_leave
            "swap_paid" -> R.plurals.swap_time_annual_leave
            "swap_woman" -> R.plurals.swap_time_women_mode
            else -> null
        }

        // The minute count is both the plural quantity and the format argument. For example,
        // "swap_paid" with 30 minutes formats R.plurals.swap_time_annual_leave with quantity 30
        // and argument 30, while null minutes count as 0.
        val leaveType = isTimeLeave
            ?.let { context.resources.getQuantityString(it, itemData.swapMinutes ?: 0, itemData.swapMinutes ?: 0) }
            ?: itemData.leaveRequestSetting?.name

        viewBinding.leaveTypeTextView.text = leaveType

        // Cancelled requests show no groups. A status that checkStatusRequestType maps to null is
        // not equal to CANCEL, so those requests still list their groups.
        val groups =
            if (checkStatusRequestType(itemData.status) != StatusRequestType.CANCEL) {

                // Prefer handling groups, fall back to groups
                if (itemData.handlingGroups.isEmpty()) {

                    itemData.groups

                } else {

                    itemData.handlingGroups.toList()
                }
            } else {
                emptyList()
            }

        with(viewBinding.layoutGroups) {
            // The first name is set before the size check. With zero groups it becomes null, but
            // that view is hidden anyway.
            groupPersonalRequestTextView1.text = groups.firstOrNull()?.handleGroupName
            // Example with three groups: the else branch shows both names and the more indicator.
            // With exactly two, the indicator is hidden.
            when (groups.size) {
                0 -> {
                    groupPersonalRequestTextView1.gone()
                    groupPersonalRequestTextView2.gone()
                    groupHandleImageView1.gone()
                    groupHandleImageView2.gone()
                    icMoreItemIndicator.gone()
                }
                1 -> {
                    groupPersonalRequestTextView1.visible()
                    groupHandleImageView1.visible()
                    groupPersonalRequestTextView2.gone()
                    groupHandleImageView2.gone()
                    icMoreItemIndicator.gone()
                }
                else -> {
                    groupPersonalRequestTextView1.visible()
                    groupHandleImageView1.visible()
                    groupPersonalRequestTextView2.text = groups[1].handleGroupName
                    groupPersonalRequestTextView2.visible()
                    groupHandleImageView2.visible()
                    if (groups.size > 2) {
                        icMoreItemIndicator.visible()
                    } else {
                        icMoreItemIndicator.gone()
                    }
                }
            }
        }

        // set status icon
        checkStatusRequestType(itemData.status)?.run {
            // drawable and color come from the resolved status type. A null status leaves both
            // backgrounds as they were.
            viewBinding.statusRequestImageView.setBackgroundResource(drawable)
            viewBinding.statusRequestLayout.setBackgroundResource(color)
        }

        // The callback gets the OtherRequest itself, not its ItemViewHolder wrapper.
        viewBinding.root.setOnUnMultiClickListener { itemClickListener(itemData) }
    }
}
