/*
 * Day cell model: optional date, day types coloured by the last entry, view type 2.
 */
package com.sun.wsm.ui.workingPlan.adapter

import com.sun.shared.RecyclerViewItem
import java.util.Date

data class DayItem (
    val date: Date? = null,
    val dayType: List<DayType> = listOf(DayType.NONE),
    val canChangeType: Boolean = false
) : RecyclerViewItem {
    override var type: Int = 2

}
