/*
 * Describes one day cell for CalendarDateAdapter; a null date gives a cell with no number.
 */
package com.sun.wsm.util.widget.calendarViewHoliday

import com.sun.shared.RecyclerViewItem
import java.util.Date

data class CalendarDateItem(
    val date: Date? = null,
    val isHoliday: Boolean = false,
    val isCompensation: Boolean = false,
    val isNotInCurrentMonth: Boolean = false,
    override var type: Int = 1
) : RecyclerViewItem
