/*
 * Binds one row for an "other" request: it shows the leave setting name, a time line, status
 * visuals and a click handler. The time line comes from one of two sources: the swap type and swap
 * minutes, or the check-in and check-out times resolved through getValueLeaveSetting with the
 * leaveRequestSettings list the adapter passes in. When the resulting text holds a "-", it is
 * split into a from part and a to part, and the arrow image and to-text are shown. Otherwise both
 * are hidden and the whole text goes into the from field.
 */
package com.sun.wsm.ui.timesheet.listRequests.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.databinding.ItemRequestOtherBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.extension.getStringPluralMinutes
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.getValueLeaveSetting
import com.sun.wsm.util.type.RequestType

import java.util.Date

class ItemRequestOtherViewHolder(
    private val viewBinding: ItemRequestOtherBinding,
    private val leaveRequestSettings: List<LeaveRequestSetting>?,
    val onItemClick: ((requestId: Int, requestType: RequestType) -> Unit)
) : BaseViewHolder<ItemViewHolder<OtherRequest>, ItemRequestOtherBinding>(viewBinding) {

    /**
     * Every bind rewrites the visibility of the arrow and to-text in both branches, so a recycled
     * row never keeps the layout of the item it showed before.
     */
    override fun bind(item: ItemViewHolder<OtherRequest>) {
        super.bind(item)
        viewBinding.apply {
            val itemData = item.itemData

            textViewRequestType.text = itemData.leaveRequestSetting?.name
            // The swap branch runs only when swapType is neither null nor empty. Each of the three
            // known swap values fills R.string.request_other_time_swap with its own leave label
            // and swapMinutes.
            if (!itemData.swapType.isNullOrEmpty()) {
                val value = context.run {
                    when (itemData.swapType) {
                        "swap_paid" -> getString(
                            R.string.request_other_time_swap,
                            getString(R.string.label_annual_leave),
                            itemData.swapMinutes
                        )
                        "swap_woman" -> getString(
                            R.string.request_other_time_swap,
                            context.getString(R.string.woman_mode),
                            itemData.swapMinutes
                        )
                        "swap_unpaid" -> getString(
                            R.string.request_other_time_swap,
                            getString(R.string.unpaid_leave),
                            itemData.swapMinutes
                        )
                        else -> R.string.woman_mode
                    }
                }
                // A swap row shows a single text, so the range arrow and the to-field are hidden.
                timeImageView.invisible()
                textViewTimeTo.invisible()
                textViewTimeFrom.text = "$value ${itemData.swapMinutes?.getStringPluralMinutes(context)}"
            } else {
                // When leaveRequestSetting is null, the safe call leaves value null, so the else
                // branch below runs and clears the from-text.
                val value = itemData.leaveRequestSetting?.getStringLeaveSettingTime(
                    itemData.checkInTime,
                    itemData.checkOutTime
                )
                // For example, a value like "08:00-17:30" shows "08:00" through
                // R.string.total_time and "17:30" as the to-text. Because split cuts at every "-",
                // any middle pieces are dropped and only the first and last are shown.
                if (value != null && value.contains("-")) {
                    timeImageView.visible()
                    textViewTimeTo.visible()
                    val dataTime = value.split("-")
                    textViewTimeFrom.text = context.getString(
                        R.string.total_time,
                        dataTime.firstOrNull()
                    )
                    textViewTimeTo.text = dataTime.lastOrNull()
                } else {
                    timeImageView.invisible()
                    textViewTimeTo.invisible()
                    textViewTimeFrom.text = value
                }
            }

            // The status image and layout backgrounds are set only when checkStatusRequestType
            // returns a type. Otherwise they are left as they were.
            val statusType = checkStatusRequestType(itemData.status)
            statusType?.run {
                statusPersonalRequestImageView.setBackgroundResource(statusType.drawable)
                statusPersonalRequestLayout.setBackgroundResource(statusType.color)
            }

            // The listener is replaced on each bind, so it always reports the id of the item bound
            // last, together with RequestType.OTHER.
            root.setOnUnMultiClickListener {
                onItemClick(itemData.id, RequestType.OTHER)
            }
        }
    }

    /**
     * Formats three time strings: check-in only, check-out only, and both times together. It hands
     * them, with a new mutable copy of the settings list, to getValueLeaveSetting, which picks the
     * result. A null result becomes an empty string.
     */
    private fun LeaveRequestSetting.getStringLeaveSettingTime(
        checkInTime: Date?,
        checkOutTime: Date?
    ): String {
        return getValueLeaveSetting(
            leaveRequestSettings?.toMutableList(),
            context.getString(
                R.string.request_other_time_forgot_ci,
                checkInTime?.toStringDefaultHours()
            ),
            context.getString(
                R.string.request_other_time_forgot_co,
                checkOutTime?.toStringDefaultHours()
            ),
            context.getString(
                R.string.request_other_time_forgot_ci_co,
                checkInTime?.toStringDefaultHours(),
                checkOutTime?.toStringDefaultHours()
            )
        ) ?: ""
    }
}
