/*
 * Binds one overtime request row in a personal request list: a start-to-end time line, an
 * actual-overtime summary, up to two group names with a "more" indicator, a status badge and a
 * click handler. The click, holiday lookup and current user come in as lambdas, and the user is
 * fetched through its lambda on each bind, so a changed user shows on the next bind. bind fills
 * the row and calls setTextViewActualTime, which decides whether the actual-time line shows and
 * builds its text, color and icon.
 */
package com.sun.wsm.ui.personalRequest.adapter

import androidx.core.content.ContextCompat
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.ItemPersonalOvertimeRequestBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.isJapanUser
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.isBeforeCurrentDate
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.StatusRequestType
import java.util.Date
import java.util.Locale

class PersonalOvertimeRequestViewHolder(
    private val viewBinding: ItemPersonalOvertimeRequestBinding,
    val itemClickListener: ((OvertimeRequest) -> Unit),
    private val isHoliday: ((Date, Int) -> Boolean),
    private val user: () -> User?,
) : BaseViewHolder<ItemViewHolder<OvertimeRequest>, ItemPersonalOvertimeRequestBinding>(viewBinding) {
    override fun bind(item: ItemViewHolder<OvertimeRequest>) {
        viewBinding.apply {
            val data = item.itemData

            // The "%icon%" marker sits between the start time and the formatted end time and is
            // handed to setIconSpannable with the ic_to drawable.
            val occurredMonth = data.fromTime?.toString("HH:mm") + "  %icon%  " + "${
                context.getString(
                    R.string.end_time,
                    data.endTime?.toString("HH:mm"),
                    data.endTime?.toStringDefaultDate(context)
                )
            }"
            timeTextView.setIconSpannable(R.drawable.ic_to, occurredMonth)
            setTextViewActualTime(data)

            groupRequestTextView.text = context.getString(R.string.group_request_ot)
            // Handling groups take priority; the request's own groups are used only when the
            // handling list is empty.
            val groups = if (data.handlingGroups.isEmpty()) data.groups else data.handlingGroups
            layoutGroups.apply {
                groupPersonalRequestTextView1.text = groups.firstOrNull()?.handleGroupName
                // With 0 or 1 group only the first label stays (empty text for 0); with 2 the
                // second label and its icon show; with 3 or more the more indicator also shows.
                if (groups.size == 0 || groups.size == 1) {
                    groupPersonalRequestTextView2.gone()
                    groupHandleImageView2.gone()
                    icMoreItemIndicator.gone()
                } else {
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

            // When checkStatusRequestType returns null, both badge backgrounds are left as they
            // are.
            val status = checkStatusRequestType(data.status)
            status?.let {
                statusRequestImageView.setBackgroundResource(status.drawable)
                statusRequestLayout.setBackgroundResource(status.color)
            }

            // The listener captures this bind's request, so a rebound row reports its new item.
            root.setOnUnMultiClickListener {
                itemClickListener.invoke(data)
            }
        }
    }

    /**
     * Sets visibility, text, text color and left icon of the actual-time line from the request
     * status, the user's region, the actual times and the computed overtime hours.
     */
    fun setTextViewActualTime(request: OvertimeRequest) {
        val status = checkStatusRequestType(request.status)
        // Hidden for non-approved requests of Japan users and for requests whose start is not before the current date
        if ((user()?.isJapanUser() == true && status != StatusRequestType.APPROVE) || request.fromTime?.isBeforeCurrentDate() == false) {
            viewBinding.textViewActualTime.gone()
        } else {
            viewBinding.textViewActualTime.visible()
            val notEnoughTime = context.getString(R.string.not_enough_time)
            // Looks up the user's own copy of the request's workspace by id; its first shift feeds
            // getOTTimeHour, and a missing user or id match passes a null shift.
            val workspace = request.workspace?.let { it ->
                user()?.workspaces?.firstOrNull { workspace -> workspace.id == it.id }
            }
            // Counts as a holiday only when fromTime is set and the isHoliday callback, given the
            // date and the first value of getYearMonthDay, returns true.
            val isHoliday = request.fromTime?.let { isHoliday.invoke(it, it.getYearMonthDay().first) } == true
            val totalWorkingTime = String.format(
                Locale.ENGLISH,
                "%.3f",
                request.getOTTimeHour(workspace?.shifts?.firstOrNull(), isHoliday)
            ).toDouble()
            // For approved requests of Japan users the requested hours are shown as the actual
            // time with the enough-time text, green color and icon, without using the computed
            // total.
            val (textInfo, colorTextActualTime, drawableEnoughTime) = if (user()?.isJapanUser() == true && status == StatusRequestType.APPROVE) {
                val actualTextInfo = context.getString(R.string.enough_time).let {
                    context.getString(R.string.actual_ot_time, request.numberHoursRequest.toString(), it)
                }
                Triple(
                    actualTextInfo,
                    ContextCompat.getColor(context, R.color.colorApproved),
                    ContextCompat.getDrawable(context, R.drawable.ic_enough_time)
                )
            } else {
                val actualEndTime =
                    request.actualTime?.actualEndTime?.toDate("HH:mm")
                val actualFromTime = request.actualTime?.actualFromTime?.toDate("HH:mm")
                // Enough only when both actual times parse and the total reaches the request, e.g.
                // 1.5 against 2.0 gives false, so red text and the not-enough icon.
                val checkEnoughHours = if (actualEndTime != null && actualFromTime != null) {
                    totalWorkingTime >= request.numberHoursRequest
                } else {
                    false
                }
                // If either actual time is missing, a fixed not-enough message replaces the hours
                // figure.
                val transInfo = if (actualEndTime == null || actualFromTime == null) {
                    context.getString(R.string.actual_ot_time_not_enough)
                } else {
                    (if (checkEnoughHours) context.getString(R.string.enough_time) else notEnoughTime).let {
                        context.getString(
                            R.string.actual_ot_time,
                            totalWorkingTime.toString(),
                            it
                        )
                    }
                }
                Triple(
                    transInfo,
                    if (checkEnoughHours) ContextCompat.getColor(
                        context,
                        R.color.colorApproved
                    ) else ContextCompat.getColor(
                        context,
                        R.color.colorDarkerRed
                    ),
                    if (checkEnoughHours) ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_enough_time
                    ) else ContextCompat.getDrawable(context, R.drawable.ic_not_enough_time)
                )
            }

            // The status icon goes in the start slot only; the other three slots are cleared.
            viewBinding.textViewActualTime.setCompoundDrawablesWithIntrinsicBounds(
                drawableEnoughTime, null, null, null
            )
            viewBinding.textViewActualTime.text = textInfo
            viewBinding.textViewActualTime.setTextColor(colorTextActualTime)
        }
    }
}
