/*
 * Binds one personal remote-work request to a list row: its working dates, whether the work is at
 * home or at a required location, the handling groups, a status badge and a click callback. The
 * group and status logic works the same way as in the overtime holder.
 */
package com.sun.wsm.ui.personalRequest.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.databinding.ItemPersonalRemoteRequestBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.formatDateRemoteRequest
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class PersonalRemoteRequestViewHolder(
    private val viewBinding: ItemPersonalRemoteRequestBinding,
    val itemClickListener: ((Any) -> Unit)
) : BaseViewHolder<ItemViewHolder<RemoteRequest>, ItemPersonalRemoteRequestBinding>(viewBinding) {
    override fun bind(item: ItemViewHolder<RemoteRequest>) {
        viewBinding.apply {
            val data = item.itemData

            // formatDateRemoteRequest may return null, and then the row text is set to null.
            val workingDates = formatDateRemoteRequest(context, data.workingDates)
            // Every "-" in a date range becomes the ic_to arrow, so a string with one dash shows
            // one arrow between two dates; a single date without a dash is set as plain text.
            if (workingDates?.contains("-") == true) {
                val occurredMonth = workingDates.replace("-", "%icon%")
                occurredDateTextView.setIconSpannable(R.drawable.ic_to, occurredMonth)
            } else {
                occurredDateTextView.text = workingDates
            }
            remoteTypeTextView.text =
                if (data.isAtHome) context.getString(R.string.at_home) else context.getString(
                    R.string.required_location
                )

            // As in the overtime row, handling groups win and the request's own groups are the
            // fallback. One group hides the second slot, two fill it, and three or more add the
            // more indicator.
            val groups = if (data.handlingGroups.isEmpty()) data.groups else data.handlingGroups
            layoutGroups.apply {
                groupPersonalRequestTextView1.text = groups.firstOrNull()?.handleGroupName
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
            val status = checkStatusRequestType(data.status)
            status?.let {
                statusRequestImageView.setBackgroundResource(status.drawable)
                statusRequestLayout.setBackgroundResource(status.color)
            }

            // The callback is typed as Any, so the receiver gets the RemoteRequest without a
            // static type.
            root.setOnUnMultiClickListener {
                itemClickListener.invoke(data)
            }
        }

    }
}
