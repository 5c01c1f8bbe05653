/*
 * Binds one day-off request row in a recycled list. The item view model is loaded with the row's
 * request and supplies the status colour and drawable, approve/reject icon visibility, name, hours
 * and reason. The holder itself builds the time range from the request's four endpoints, paid
 * start and end and unpaid start and end, each formatted as a day string plus an AM/PM period.
 * Which pair is shown depends on which start days differ from the literal "--/--/----". A click
 * reports the raw request and current position to the listener.
 */
package com.sun.wsm.ui.memberRequest.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.databinding.ItemMemberDayoffRequestBinding
import com.sun.wsm.ui.memberRequest.itemViewModel.MemberDayOffRequestItemViewModel
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toDateDefault
import com.sun.wsm.util.extension.toStringDefaultDate

/**
 * The item view model defaults to one built from the row's context and is reused for every item
 * this holder binds, since setData replaces its data each time.
 */
class MemberDayOffRequestViewHolder(
    private val binding: ItemMemberDayoffRequestBinding,
    val itemClickListener: (offRequest: Any, position: Int) -> Unit,
    private val itemViewModel: MemberDayOffRequestItemViewModel =
        MemberDayOffRequestItemViewModel(binding.root.context)
) : BaseViewHolder<ItemViewHolder<OffRequest>, ItemMemberDayoffRequestBinding>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(item: ItemViewHolder<OffRequest>) {
        // Must run first: every getter below reads the request stored here.
        itemViewModel.setData(item.itemData)

        with(binding) {
            // A null colour or drawable leaves whatever the recycled view last showed.
            itemViewModel.getStatusLayout()?.also {
                statusMemberRequestLayout.setBackgroundColor(it)
            }

            itemViewModel.getStatusImageView()?.also {
                statusMemberRequestImageView.background = it
            }

            approveDayOffImageView.isVisible = itemViewModel.isApproveDayOff
            rejectDayOffImageView.isVisible = itemViewModel.isRejectDayOff

            nameMemberRequestTextView.text = itemViewModel.offRequest?.user?.name ?: ""
            numberHoursMemberRequestTextView.text = itemViewModel.getNumberHour()
            reasonMemberRequestTextView.text = itemViewModel.offRequest?.reason ?: ""

            // Each endpoint yields null when its parent object is absent; a null day is not equal
            // to "--/--/----", so below it counts as present.
            val getFromSalaryDay =
                item.itemData.offHaveSalaryFrom?.offPaidFrom?.toStringDefaultDate(context)
            val getFromSalaryPeriod =
                item.itemData.offHaveSalaryFrom?.paidFromPeriod?.toAmPm(context)

            val getToSalaryDay =
                item.itemData.offHaveSalaryTo?.offPaidTo?.toStringDefaultDate(context)
            val getToSalaryPeriod =
                item.itemData.offHaveSalaryTo?.paidToPeriod?.toAmPm(context)

            val getFromNoSalaryDay =
                item.itemData.offNoSalaryFrom?.offFrom?.toStringDefaultDate(context)
            val getFromNoSalaryPeriod =
                item.itemData.offNoSalaryFrom?.offFromPeriod?.toAmPm(context)

            val getToNoSalaryDay =
                item.itemData.offNoSalaryTo?.offTo?.toStringDefaultDate(context)
            val getToNoSalaryPeriod =
                item.itemData.offNoSalaryTo?.offToPeriod?.toAmPm(context)

            // Stay empty when both start days equal "--/--/----", because no branch below matches
            // and the row then shows just " %icon% ".
            var formText = ""
            var toText = ""
            when {
                // Only the paid start is set, so the paid start and end pair is shown.
                getFromSalaryDay != "--/--/----" && getFromNoSalaryDay == "--/--/----" -> {
                    formText = context.getString(
                        R.string.requestTime,
                        getFromSalaryDay,
                        getFromSalaryPeriod
                    )

                    toText = context.getString(
                        R.string.requestTime,
                        getToSalaryDay,
                        getToSalaryPeriod
                    )
                }
                // Only the unpaid start is set, so the unpaid start and end pair is shown.
                getFromSalaryDay == "--/--/----" && getFromNoSalaryDay != "--/--/----" -> {
                    formText = context.getString(
                        R.string.requestTime,
                        getFromNoSalaryDay,
                        getFromNoSalaryPeriod
                    )
                    toText = context.getString(
                        R.string.requestTime,
                        getToNoSalaryDay,
                        getToNoSalaryPeriod
                    )
                }
                // Both starts are set, so the wider span is built from parsed dates rather than
                // the display strings.
                getFromSalaryDay != "--/--/----" && getFromNoSalaryDay != "--/--/----" -> {
                    val getFromSalaryDate =
                        item.itemData.offHaveSalaryFrom?.offPaidFrom?.toDateDefault(context)

                    val getFromNoSalaryDate =
                        item.itemData.offNoSalaryFrom?.offFrom?.toDateDefault(context)

                    // The range starts at the earlier of the paid and unpaid starts
                    if (getFromSalaryDate?.before(getFromNoSalaryDate) == true) {
                        // Paid wins only when strictly earlier; equal dates or an unparsed paid
                        // date fall through to the unpaid start.
                        formText = context.getString(
                            R.string.requestTime,
                            getFromSalaryDay,
                            getFromSalaryPeriod
                        )
                    } else {
                        formText = context.getString(
                            R.string.requestTime,
                            getFromNoSalaryDay,
                            getFromNoSalaryPeriod
                        )
                    }

                    val getToSalaryDate =
                        item.itemData.offHaveSalaryTo?.offPaidTo?.toDateDefault(context)

                    val getToNoSalaryDate =
                        item.itemData.offNoSalaryTo?.offTo?.toDateDefault(context)

                    // The range ends at the later of the paid and unpaid ends
                    if (getToSalaryDate?.before(getToNoSalaryDate) == true) {
                        // Example: paid ends 03/05 and unpaid ends 05/05, so the unpaid end is
                        // shown.
                        toText =
                            context.getString(
                                R.string.requestTime,
                                getToNoSalaryDay,
                                getToNoSalaryPeriod
                            )
                    } else {
                        // Also taken when the two ends are equal or the paid end date is null.
                        toText =
                            context.getString(R.string.requestTime, getToSalaryDay, getToSalaryPeriod)
                    }
                }
            }

            // The %icon% marker is handed to setIconSpannable along with the ic_to drawable, which
            // is placed between the two ends.
            val timeText = "$formText %icon% $toText"
            fromDayOffTextView.setIconSpannable(R.drawable.ic_to, timeText)

            // adapterPosition is read when the click happens, not at bind time, so the listener
            // gets the row's current position.
            root.setOnUnMultiClickListener {
                itemClickListener(item.itemData, adapterPosition)
            }
        }

    }
}
