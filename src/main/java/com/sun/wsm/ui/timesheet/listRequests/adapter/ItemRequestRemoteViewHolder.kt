/*
 * Binds one row for a remote-work request. It formats workingDates into a date text, shows either
 * a from/to range or a single text, picks the location label from isAtHome, sets status visuals
 * and reports clicks with RequestType.REMOTE.
 */
package com.sun.wsm.ui.timesheet.listRequests.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.databinding.ItemRequestRemoteBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.formatDateRemoteRequest
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.type.RequestType

class ItemRequestRemoteViewHolder(
    private val viewBinding: ItemRequestRemoteBinding,
    val onItemClick: ((requestId: Int, requestType: RequestType) -> Unit)
) : BaseViewHolder<ItemViewHolder<RemoteRequest>, ItemRequestRemoteBinding>(viewBinding) {

    override fun bind(item: ItemViewHolder<RemoteRequest>) {
        super.bind(item)
        viewBinding.apply {
            val itemData = item.itemData
            val value = formatDateRemoteRequest(context, itemData.workingDates)
            // A text containing "-" is treated as a range: the part before the first dash goes to
            // the from-field and the part after the last dash to the to-field. Any other text,
            // including null, hides the arrow and to-field and fills only the from-field.
            if (value != null && value.contains("-")) {
                textViewTimeTo.visible()
                timeImageView.visible()
                val dataTime = value.split("-")
                textViewTimeFrom.text = dataTime.firstOrNull() ?: ""
                textViewTimeTo.text = dataTime.lastOrNull() ?: ""
            } else {
                textViewTimeTo.invisible()
                timeImageView.invisible()
                textViewTimeFrom.text = value
            }

            // isAtHome is the only input for the location text. There is no branch for a specific
            // address.
            textViewLocation.text = if (itemData.isAtHome) {
                context.getString(R.string.at_home)
            } else {
                context.getString(R.string.required_location)
            }

            // The status visuals change only for a recognised status. For an unknown one, the row
            // keeps its earlier backgrounds.
            val statusType = checkStatusRequestType(itemData.status)
            statusType?.run {
                statusPersonalRequestImageView.setBackgroundResource(statusType.drawable)
                statusPersonalRequestLayout.setBackgroundResource(statusType.color)
            }

            // The click reports this item's id and RequestType.REMOTE.
            root.setOnUnMultiClickListener {
                onItemClick(itemData.id, RequestType.REMOTE)
            }
        }
    }
}
