/*
 * Declares the remote timesheet calls: a whole timesheet by numeric month and year, and a cut-off
 * day looked up by a date string.
 */
package com.sun.wsm.data.repository.source

import com.sun.wsm.data.model.timesheet.CutOffDay
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse

interface TimesheetDataSource {
    interface Remote {
        suspend fun getTimesheet(month: Int, year: Int): BaseResponse<Timesheet>
        suspend fun getCutOffDay(date: String): BaseResponse<CutOffDay>
    }
}
