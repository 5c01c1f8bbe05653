/*
 * Binds one overtime request into a list row: start and end times as HH:mm, total hours through a
 * string resource, status icon and background, and a click that passes the request id with
 * RequestType.OVERTIME to the owner's callback.
 */
package com.sun.wsm.ui.timesheet.listRequests.adapter

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.databinding.ItemRequestOtBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.type.RequestType

class ItemRequestOTViewHolder(
    private val viewBinding: ItemRequestOtBinding,
    val onItemClick: (requestId: Int, requestType: RequestType) -> Unit
) : BaseViewHolder<ItemViewHolder<OvertimeRequest>, ItemRequestOtBinding>(viewBinding) {
    override fun bind(item: ItemViewHolder<OvertimeRequest>) {
        super.bind(item)

        with(viewBinding) {
            val formatDate = "HH:mm"
            val itemData = item.itemData
            // A null start or end time leaves that text empty instead of failing.
            val timeStart = itemData.fromTime?.toString(formatDate)
            val timeEnd = itemData.endTime?.toString(formatDate)

            textViewTimeFrom.text = timeStart
            textViewTimeTo.text = timeEnd
            textViewTotalTime.text = context.getString(
                R.string.total_time_h, itemData.numberHoursRequest
            )

            val checkStatusRequest = checkStatusRequestType(itemData.status)
            // An unrecognised status gives null, so the row keeps whatever backgrounds it already
            // had.
            checkStatusRequest?.let {
                statusPersonalRequestImageView.setBackgroundResource(it.drawable)
                statusPersonalRequestLayout.setBackgroundResource(it.color)
            }

            root.setOnUnMultiClickListener {
                onItemClick(
                    itemData.id, RequestType.OVERTIME
                )
            }
        }
    }
}
