/*
 * Fills one request list row from a SeniorityOffRequest wrapped in an ItemViewHolder. bind first
 * hands the request to the holder's item view model, then copies its status colour, status
 * drawable, permission flags, name, hour count and reason into the binding. It builds the from/to
 * time text straight from the request's offFrom and offTo, and forwards row taps to
 * itemClickListener with the request and the row position.
 */
package com.sun.wsm.ui.memberRequest.adapter

import androidx.core.view.isVisible

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.databinding.ItemMemberDayoffRequestBinding
import com.sun.wsm.ui.memberRequest.itemViewModel.MemberSeniorityOffRequestItemViewModel
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toStringDefaultDate

/**
 * The default item view model is built once per holder from the row's context, so a recycled row
 * reuses it and each bind replaces its data.
 */
class MemberSeniorityOffRequestViewHolder(
    private val binding: ItemMemberDayoffRequestBinding,
    val itemClickListener: (Any, Int) -> Unit,
    private val itemViewModel: MemberSeniorityOffRequestItemViewModel =
        MemberSeniorityOffRequestItemViewModel(context = binding.root.context),
) : BaseViewHolder<ItemViewHolder<SeniorityOffRequest>, ItemMemberDayoffRequestBinding>(binding) {

    override fun bind(item: ItemViewHolder<SeniorityOffRequest>) {
        // Must run before the reads below, which all come from the view model's current data.
        itemViewModel.setData(item.itemData)
        binding.apply {
            itemViewModel.apply {
                // The colour and the drawable are applied only when the view model yields a
                // non-null value.
                statusLayout?.let { color ->
                    statusMemberRequestLayout.setBackgroundColor(color)
                }
                statusImageView?.let { drawable ->
                    statusMemberRequestImageView.background = drawable
                }
                approveDayOffImageView.isVisible = isApproveSeniorityOff
                rejectDayOffImageView.isVisible = isRejectSeniorityOff
                nameMemberRequestTextView.text = seniorityOffRequest?.user?.name ?: ""
                numberHoursMemberRequestTextView.text = numberHour
                reasonMemberRequestTextView.text = seniorityOffRequest?.reason ?: ""
                // Date and AM/PM parts come from the bound item itself; a missing offFrom or offTo
                // leaves that part null before it goes into the requestTime format.
                val offFromStringDate =
                    item.itemData.offFrom?.date?.toStringDefaultDate(context = context)
                val offFromEnumPeriod =
                    item.itemData.offFrom?.session?.toAmPm(context = context)
                val offToStringDate =
                    item.itemData.offTo?.date?.toStringDefaultDate(context = context)
                val offToEnumPeriod =
                    item.itemData.offTo?.session?.toAmPm(context = context)

                val offFromString = context.getString(
                    R.string.requestTime,
                    offFromStringDate,
                    offFromEnumPeriod,
                )

                val offToString = context.getString(
                    R.string.requestTime,
                    offToStringDate,
                    offToEnumPeriod,
                )

                // The %icon% marker placed between the two times is passed with ic_to to
                // setIconSpannable.
                val text = "$offFromString %icon% $offToString"
                fromDayOffTextView.setIconSpannable(
                    iconRes = R.drawable.ic_to,
                    originText = text,
                )
                // adapterPosition is read when the tap happens, not at bind time, so the listener
                // reports the row's position at that moment.
                root.setOnUnMultiClickListener(action = {
                    itemClickListener(item.itemData, adapterPosition)
                })
            }
        }
    }
}
