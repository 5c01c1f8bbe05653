/*
 * Contract for fetching a user's timesheet by an Int date and a cut-off day by user name.
 */
package com.sun.wsm.data

import com.sun.wsm.data.model.timesheet.CutOffDay
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.util.scheduler.DataResult

interface TimesheetRepository {
    suspend fun getTimesheet(userID: Int, date: Int): DataResult<Timesheet>
    suspend fun getCutOffDay(userName: String): DataResult<CutOffDay>
}
