/*
 * Wraps one TimesheetInfoType as a recycler row, with a view type defaulting to 2.
 */
package com.sun.wsm.ui.timesheet.symbolInformation

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.util.type.TimesheetInfoType

data class SymbolItem(
    val timesheetInfoType: TimesheetInfoType,
    override var type: Int = 2,
) : RecyclerViewItem
