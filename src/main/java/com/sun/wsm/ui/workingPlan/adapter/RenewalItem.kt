/*
 * Wraps a renewal with a selection flag for RenewalAdapter. Items match by renewal alone, so
 * toggling isSelected keeps the same item identity.
 */
package com.sun.wsm.ui.workingPlan.adapter

import com.sun.shared.BaseDiffUtil
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.data.model.workingPlan.Renewal

data class RenewalItem (
    val renewal: Renewal,
    val isSelected: Boolean
) : RecyclerViewItem {
    override var type: Int = 2

    companion object {
        val diffUtil = object : BaseDiffUtil<RenewalItem>() {
            override fun areItemsTheSame(oldItem: RenewalItem, newItem: RenewalItem): Boolean {
                return oldItem.renewal == newItem.renewal
            }
        }
    }
}
