/*
 * Callback for a day-off form item: it writes the picked amount into the holder's matching form
 * item and then refreshes the holder's total.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.ui.detailRequest.adapter.FormItemTypeDayOff
import com.sun.wsm.util.extension.format

class ItemCreateOffRequestViewHolderFormAdapterClosure1x2(
    private val holder: ItemCreateOffRequestViewHolder,
    private val onPicked: (Int, Boolean) -> Unit,
    private val form: FormItemTypeDayOff
) : (Int, Boolean) -> Unit {
    override fun invoke(dayOff: Int, isAuthorized: Boolean) {
        // Matches by settingId; if no item matches, content stays as it was, but the callback and
        // total update still run.
        val off = holder.dayOffFormItems.find { it.settingId == form.settingId}
        // Unauthorized amounts count as half days
        off?.content = (if (!isAuthorized) dayOff.toFloat() * 0.5f else dayOff.toFloat()).format("%.1f")
        this@ItemCreateOffRequestViewHolderFormAdapterClosure1x2.onPicked(dayOff, isAuthorized)
        // Update total day offs
        holder.updateTotalDays(true)
    }
}
