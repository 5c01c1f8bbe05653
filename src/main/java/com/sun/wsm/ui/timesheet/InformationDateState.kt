/*
 * Bundles left and right background values and a text color value with the timesheet attributes of
 * one date.
 */
package com.sun.wsm.ui.timesheet

import com.sun.wsm.data.model.timesheet.TimesheetAttributes

data class InformationDateState(
    val backgroundLeft: Int,
    val backgroundRight: Int,
    val textColor: Int,
    val timesheetAttributes: TimesheetAttributes
)
