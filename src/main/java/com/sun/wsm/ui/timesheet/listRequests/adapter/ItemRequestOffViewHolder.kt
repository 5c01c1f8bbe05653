/*
 * Binds one off request into a list row, merging a paid range and an unpaid range into a single
 * from–to span. Each of the four dates is formatted together with its AM/PM period. The two
 * formatted start dates decide which ranges count as present. The off type, the status backgrounds
 * and a click that reports the id with RequestType.OFF follow, as in the overtime row.
 */
package com.sun.wsm.ui.timesheet.listRequests.adapter

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.databinding.ItemRequestOffBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toDateDefault
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.RequestType

class ItemRequestOffViewHolder(
    private val viewBinding: ItemRequestOffBinding,
    val onItemClick: (requestId: Int, requestType: RequestType) -> Unit
) : BaseViewHolder<ItemViewHolder<OffRequest>, ItemRequestOffBinding>(viewBinding) {
    override fun bind(item: ItemViewHolder<OffRequest>) {
        super.bind(item)

        with(viewBinding) {
            val itemData = item.itemData
            val offPaidFrom = itemData.offHaveSalaryFrom?.offPaidFrom?.toStringDefaultDate(context)
            val paidFromPeriod = itemData.offHaveSalaryFrom?.paidFromPeriod?.toAmPm(
                context
            )
            val offPaidTo = itemData.offHaveSalaryTo?.offPaidTo?.toStringDefaultDate(context)
            val paidToPeriod = itemData.offHaveSalaryTo?.paidToPeriod?.toAmPm(context)

            val offFrom = itemData.offNoSalaryFrom?.offFrom?.toStringDefaultDate(context)
            val offFromPeriod = itemData.offNoSalaryFrom?.offFromPeriod?.toAmPm(context)
            val offTo = itemData.offNoSalaryTo?.offTo?.toStringDefaultDate(context)
            val offToPeriod = itemData.offNoSalaryTo?.offToPeriod?.toAmPm(context)

            // These are declared without values, so every branch below must assign both before the
            // text views are set.
            val timeOffStart: String
            val timeOffEnd: String

            // The code reads the "--/--/----" text as a missing date. When only the paid start is
            // a real date, the row shows the paid range.
            if (offPaidFrom != "--/--/----" && offFrom == "--/--/----") {
                timeOffStart = context.getString(R.string.requestTime, offPaidFrom, paidFromPeriod)
                timeOffEnd = context.getString(R.string.requestTime, offPaidTo, paidToPeriod)
            } else if (offPaidFrom == "--/--/----" && offFrom != "--/--/----") {
                timeOffStart = context.getString(R.string.requestTime, offFrom, offFromPeriod)
                timeOffEnd = context.getString(R.string.requestTime, offTo, offToPeriod)
            } else if (offPaidFrom != "--/--/----" && offFrom != "--/--/----") {
                val dateFrom = itemData.offHaveSalaryFrom?.offPaidFrom?.toDateDefault(context)

                // The paid start is used only when it is strictly earlier than the unpaid start.
                // An equal or later paid start, or one that gives null, falls to the unpaid start.
                timeOffStart =
                    if (dateFrom != null && dateFrom.before(
                            itemData.offNoSalaryFrom?.offFrom?.toDateDefault(
                                context
                            )
                        )
                    ) {
                        context.getString(R.string.requestTime, offPaidFrom, paidFromPeriod)
                    } else {
                        context.getString(R.string.requestTime, offFrom, offFromPeriod)
                    }

                val dateTo = itemData.offHaveSalaryTo?.offPaidTo?.toDateDefault(context)

                // This test is reversed from the start: a paid end before the unpaid end means the
                // unpaid end is later and is shown. Otherwise, including a tie or a null paid end,
                // the paid end is shown.
                timeOffEnd = if (dateTo != null
                    && dateTo.before(itemData.offNoSalaryTo?.offTo?.toDateDefault(context))
                ) {
                    context.getString(R.string.requestTime, offTo, offToPeriod)
                } else {
                    context.getString(R.string.requestTime, offPaidTo, paidToPeriod)
                }
            } else {
                // Neither start is a real date, so both text views are cleared.
                timeOffStart = ""
                timeOffEnd = ""
            }

            textViewTimeFrom.text = timeOffStart
            textViewTimeTo.text = timeOffEnd
            // The off type label comes from the request model and does not depend on which range
            // was chosen above.
            textViewOffType.text = item.itemData.getDayOffPaidType(context)

            val checkStatusRequest = checkStatusRequestType(itemData.status)
            checkStatusRequest?.let {
                statusPersonalRequestImageView.setBackgroundResource(it.drawable)
                statusPersonalRequestLayout.setBackgroundResource(it.color)
            }

            root.setOnUnMultiClickListener {
                onItemClick(
                    itemData.id, RequestType.OFF
                )
            }
        }
    }
}
