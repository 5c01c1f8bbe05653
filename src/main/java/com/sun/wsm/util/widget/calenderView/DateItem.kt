/*
 * One calendar cell; a null timesheetAttributes marks a blank padding cell.
 */
package com.sun.wsm.util.widget.calenderView

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.data.model.timesheet.TimesheetAttributes

data class DateItem(
    val timesheetAttributes: TimesheetAttributes? = null,
    val isSelected: Boolean = false,
    override var type: Int = 2
) : RecyclerViewItem
