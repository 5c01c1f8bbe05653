/*
 * Week header model: content is a string resource id; view type 1.
 */
package com.sun.wsm.ui.workingPlan.adapter

import com.sun.shared.RecyclerViewItem

data class WeekItem (
    val content: Int,
    val isSelected: Boolean = false
) : RecyclerViewItem {
    override var type: Int = 1

}
