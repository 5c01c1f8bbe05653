/*
 * Binds one row for a seniority day-off request. It shows the start and end as a date plus a
 * session text, the total number of days off with a plural label, status visuals and a click
 * handler that reports RequestType.SENIORITY_OFF.
 */
package com.sun.wsm.ui.timesheet.listRequests.adapter

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.databinding.ItemRequestSeniorityOffBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.getPlural
import com.sun.wsm.util.extension.getStringDecimalFormatted
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.RequestType

class ItemRequestSeniorityOffViewHolder(
    private val viewBinding: ItemRequestSeniorityOffBinding,
    val onItemClick: ((requestId: Int, requestType: RequestType) -> Unit)
) : BaseViewHolder<ItemViewHolder<SeniorityOffRequest>, ItemRequestSeniorityOffBinding>(
    viewBinding
) {

    override fun bind(item: ItemViewHolder<SeniorityOffRequest>) {
        super.bind(item)
        viewBinding.apply {
            val itemData = item.itemData

            // Each date and session is read through safe calls, so a missing offFrom or offTo
            // gives null here instead of failing.
            val fromDate = itemData.offFrom?.date?.toStringDefaultDate(context)
            val fromSession = itemData.offFrom?.session?.toAmPm(context)
            val toDate = itemData.offTo?.date?.toStringDefaultDate(context)
            val toSession = itemData.offTo?.session?.toAmPm(context)
            var requestTimeFrom = ""
            var requestTimeTo = ""
            // Both range lines are built only when neither formatted date equals the "--/--/----"
            // string. If either one does, both texts stay empty, so the row never shows a
            // one-sided range.
            if (fromDate != "--/--/----" && toDate != "--/--/----") {
                requestTimeFrom = context.getString(R.string.requestTime, fromDate, fromSession)
                requestTimeTo = context.getString(R.string.requestTime, toDate, toSession)
            }
            textViewTimeFrom.text = requestTimeFrom
            textViewTimeTo.text = requestTimeTo

            // The day count is formatted with the pattern "#.###", and the plural label is derived
            // from the same numberDayOff value. That keeps the number and the word in step.
            val days = itemData.numberDayOff.getStringDecimalFormatted("#.###")
            val plural = itemData.numberDayOff.getPlural(context)
            textTotalDayOff.text = context.getString(R.string.total_day_off, days, plural)

            // The status visuals are set only for a recognised status. Otherwise the earlier
            // backgrounds stay.
            val statusType = checkStatusRequestType(itemData.status)
            statusType?.run {
                statusPersonalRequestImageView.setBackgroundResource(statusType.drawable)
                statusPersonalRequestLayout.setBackgroundResource(statusType.color)
            }

            // The click reports this item's id with RequestType.SENIORITY_OFF.
            root.setOnUnMultiClickListener {
                onItemClick(itemData.id, RequestType.SENIORITY_OFF)
            }
        }
    }
}
