/*
 * Holds one holiday row: its date, name, optional compensation date text and header flag.
 */
package com.sun.wsm.ui.holiday.listHoliday

import com.sun.shared.RecyclerViewItem
import java.util.Date

data class HolidayItem(
    val date: Date? = null,
    val name: String = "",
    val dateCompensation: String? = null,
    val isHasHeader: Boolean = false,
    override var type: Int = 1
) : RecyclerViewItem
