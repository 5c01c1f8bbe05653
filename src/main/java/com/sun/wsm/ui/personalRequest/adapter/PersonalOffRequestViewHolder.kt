/*
 * Binds one personal off-request row. It merges the paid and unpaid leave periods into a single
 * from-to time line, sets the reason, shows up to two group names with a marker when there are
 * more, colours the status views and forwards taps. Data moves from item.itemData through
 * formatting extensions into the ItemPersonalOffRequestBinding views. Each bind rewrites every
 * view it touches, except the two status backgrounds, which stay unchanged when the status maps to
 * no type.
 */
package com.sun.wsm.ui.personalRequest.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.databinding.ItemPersonalOffRequestBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toDateDefault
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType

class PersonalOffRequestViewHolder(
    val viewBinding: ItemPersonalOffRequestBinding,
    val itemSelectListener: (Any) -> Unit
) :
    BaseViewHolder<ItemViewHolder<OffRequest>, ItemPersonalOffRequestBinding>(viewBinding) {

    override fun bind(item: ItemViewHolder<OffRequest>) {
        with(viewBinding) {
            // Eight strings come from here: a date and an AM/PM part for the start and end of both
            // the paid and unpaid periods. Any null link in a chain makes that string null.
            val dateWithSalaryFrom: String? =
                item.itemData.offHaveSalaryFrom?.offPaidFrom?.toStringDefaultDate(context)
            val timeWithSalaryFrom =
                item.itemData.offHaveSalaryFrom?.paidFromPeriod?.toAmPm(context)
            val dateWithSalaryTo: String? =
                item.itemData.offHaveSalaryTo?.offPaidTo?.toStringDefaultDate(context)
            val timeWithSalaryTo = item.itemData.offHaveSalaryTo?.paidToPeriod?.toAmPm(context)
            val dateNoSalaryFrom: String? =
                item.itemData.offNoSalaryFrom?.offFrom?.toStringDefaultDate(context)
            val timeNoSalaryFrom =
                item.itemData.offNoSalaryFrom?.offFromPeriod?.toAmPm(context)
            val dateNoSalaryTo: String? =
                item.itemData.offNoSalaryTo?.offTo?.toStringDefaultDate(context)
            val timeNoSalaryTo =
                item.itemData.offNoSalaryTo?.offToPeriod?.toAmPm(context)
            var concatDateFrom: String
            var concatDateTo: String

            // Only the two start dates pick the case, by comparing them with the literal
            // "--/--/----". A null start string is unequal to that literal, so it is treated like
            // a real date. The three guarded branches cover every mix except both equal, which
            // falls to else.
            when {
                (dateWithSalaryFrom != "--/--/----" && dateNoSalaryFrom == "--/--/----") -> {
                    // Only the paid period is set, so both ends come from it.
                    concatDateFrom =
                        context.getString(R.string.requestTime, dateWithSalaryFrom, timeWithSalaryFrom)
                    concatDateTo =
                        context.getString(R.string.requestTime, dateWithSalaryTo, timeWithSalaryTo)
                }

                (dateWithSalaryFrom == "--/--/----" && dateNoSalaryFrom != "--/--/----") -> {
                    // Only the unpaid period is set, so both ends come from it.
                    concatDateFrom =
                        context.getString(R.string.requestTime, dateNoSalaryFrom, timeNoSalaryFrom)
                    concatDateTo =
                        context.getString(R.string.requestTime, dateNoSalaryTo, timeNoSalaryTo)
                }

                (dateWithSalaryFrom != "--/--/----" && dateNoSalaryFrom != "--/--/----") -> {
                    // This is true when the paid start is strictly earlier than the unpaid start.
                    // Equal starts, or a null on the left, give false or null, so the unpaid start
                    // is used.
                    val startTime = item.itemData.offHaveSalaryFrom?.offPaidFrom?.toDateDefault(context)?.before(
                        item.itemData.offNoSalaryFrom?.offFrom?.toDateDefault(context)
                    )
                    val endTime = item.itemData.offHaveSalaryTo?.offPaidTo?.toDateDefault(context)?.before(
                        item.itemData.offNoSalaryTo?.offTo?.toDateDefault(context)
                    )
                    // The later chooses the earlier start and the later end, so the line spans
                    // both periods. Example: paid 01/03 to 02/03 and unpaid 03/03 to 05/03 give
                    // startTime true and endTime true, so the line reads 01/03 to 05/03.
                    concatDateFrom =
                        if (startTime == true) context.getString(
                            R.string.requestTime,
                            dateWithSalaryFrom,
                            timeWithSalaryFrom
                        ) else context.getString(
                            R.string.requestTime,
                            dateNoSalaryFrom,
                            timeNoSalaryFrom
                        )
                    // The choice is reversed here: when the paid end comes first, the unpaid end
                    // is the later one and is shown.
                    concatDateTo =
                        if (endTime == true) context.getString(
                            R.string.requestTime,
                            dateNoSalaryTo,
                            timeNoSalaryTo
                        ) else context.getString(
                            R.string.requestTime,
                            dateWithSalaryTo,
                            timeWithSalaryTo
                        )
                }

                else -> {
                    // Both starts are the placeholder, so the text becomes just " %icon% " with
                    // empty ends.
                    concatDateFrom = ""
                    concatDateTo = ""
                }
            }
            // Both ends are joined around a literal %icon% token, and the whole string goes to
            // setIconSpannable with the ic_to drawable.
            val time = "$concatDateFrom %icon% $concatDateTo"
            timeTextView.setIconSpannable(R.drawable.ic_to, time)
            reasonPersonalRequestTextView.text = item.itemData.reason

            // Cancelled requests show no groups. Otherwise handlingGroups is used, falling back to
            // groups when it is empty. A status that maps to null is not CANCEL, so it still shows
            // groups.
            val groups = if (checkStatusRequestType(item.itemData.status) != StatusRequestType.CANCEL) {
                item.itemData.handlingGroups.ifEmpty { item.itemData.groups }
            } else emptyList()

            with(layoutGroups) {
                // This is set before the size check. With an empty list the text becomes null, but
                // the view is hidden below.
                groupPersonalRequestTextView1.text = groups.firstOrNull()?.handleGroupName
                // 0 hides everything, 1 shows only the first name and icon, and 2 or more shows
                // the first two. For example, 3 groups show two names plus the more indicator.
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
                        groupPersonalRequestTextView2.apply {
                            text = groups[1].handleGroupName
                            visible()
                        }
                        groupHandleImageView2.visible()

                        if (groups.size > 2) {
                            icMoreItemIndicator.visible()
                        } else {
                            icMoreItemIndicator.gone()
                        }
                    }
                }
            }

            // The image takes the type's drawable and the layout takes its colour resource. A null
            // type skips both.
            checkStatusRequestType(item.itemData.status)?.also {
                statusPersonalRequestImageView.setBackgroundResource(it.drawable)
                statusPersonalRequestLayout.setBackgroundResource(it.color)
            }


            // The listener gets the raw OffRequest rather than the ItemViewHolder wrapper, so the
            // receiver must cast from Any.
            root.setOnUnMultiClickListener(
                {
                    itemSelectListener.invoke(item.itemData)
                }
            )
        }
    }
}
