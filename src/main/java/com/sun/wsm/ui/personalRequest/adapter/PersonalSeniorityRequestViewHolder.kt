/*
 * Fills one row of a personal seniority off-request list from a wrapped SeniorityOffRequest. It
 * shows the from/to range joined by an arrow icon, the reason, up to two handling-group names with
 * a more-indicator, and the status colours. A tap on the row passes the raw request to the
 * listener. Every visibility change is made on each bind, so the row does not depend on what was
 * shown before.
 */
package com.sun.wsm.ui.personalRequest.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.databinding.ItemPersonalOffRequestBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType

class PersonalSeniorityRequestViewHolder(
    val viewBinding: ItemPersonalOffRequestBinding,
    val itemSelectListener: (Any) -> Unit,
) :
    BaseViewHolder<ItemViewHolder<SeniorityOffRequest>, ItemPersonalOffRequestBinding>(viewBinding) {
    override fun bind(item: ItemViewHolder<SeniorityOffRequest>) {
        viewBinding.apply {
            val itemData = item.itemData
            // Each end of the range is read through nullable fields, so a missing offFrom or offTo
            // leaves both its date and session null before they go into the requestTime format.
            val offFromDate =
                itemData.offFrom?.date?.toStringDefaultDate(context)
            val offFromSession =
                itemData.offFrom?.session?.toAmPm(context)
            val offToDate =
                itemData.offTo?.date?.toStringDefaultDate(context)
            val offToSession =
                itemData.offTo?.session?.toAmPm(context)

            val offFromTime = context.getString(R.string.requestTime, offFromDate, offFromSession)
            val offToTime = context.getString(R.string.requestTime, offToDate, offToSession)

            // "%icon%" is replaced by the arrow drawable
            val time =
                "$offFromTime %icon% $offToTime"

            // setIconSpannable receives the full string with the placeholder and the drawable that
            // replaces it.
            timeTextView.setIconSpannable(R.drawable.ic_to, time)

            reasonPersonalRequestTextView.text = itemData.reason

            // Groups are hidden only when the status resolves to CANCEL; if checkStatusRequestType
            // returns null, the comparison is still true and groups are shown. An empty
            // handlingGroups falls back to itemData.groups.
            val handlingGroups = if (checkStatusRequestType(itemData.status) != StatusRequestType.CANCEL) {
                itemData.handlingGroups.ifEmpty {
                    itemData.groups
                }
            } else emptyList()

            layoutGroups.apply {
                // The first name is assigned before the size check; with an empty list the text
                // becomes null, but the view is hidden in case 0.
                handlingGroups.firstOrNull()?.handleGroupName.also {
                    groupPersonalRequestTextView1.text = it
                }
                // With 1 group, only the first name and icon are shown. With 2, both are shown and
                // the indicator stays hidden. With 3 or more, both are shown plus the indicator.
                when (handlingGroups.size) {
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
                        groupPersonalRequestTextView2.apply {
                            text = handlingGroups[1].handleGroupName
                            visible()
                        }
                        groupHandleImageView2.visible()
                        // The indicator stands for the groups beyond the two that have their own
                        // views.
                        if (handlingGroups.size > 2) {
                            icMoreItemIndicator.visible()
                        } else {
                            icMoreItemIndicator.gone()
                        }
                    }
                }
            }

            // An unrecognized status skips this block and leaves both backgrounds as they were.
            checkStatusRequestType(itemData.status)?.let {
                statusPersonalRequestImageView.setBackgroundResource(it.drawable)
                statusPersonalRequestLayout.setBackgroundResource(it.color)
            }


            // The listener receives the unwrapped SeniorityOffRequest, not the ItemViewHolder,
            // through its Any parameter.
            root.setOnUnMultiClickListener {
                itemSelectListener.invoke(itemData)
            }
        }
    }
}
