/*
 * Repository that reads timesheet data from the remote source: one call gets the Timesheet for a
 * month and year, the other gets the CutOffDay for a date string.
 */
package com.sun.wsm.data.repository

import com.sun.wsm.base.BaseRepository
import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.model.timesheet.CutOffDay
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.data.repository.source.TimesheetDataSource
import com.sun.wsm.util.scheduler.DataResult

class TimesheetRepositoryImpl(
    private val remote: TimesheetDataSource.Remote
) : BaseRepository(), TimesheetRepository{
    override suspend fun getTimesheet(month: Int, year: Int) : DataResult<Timesheet>{
        // Both methods unwrap the response's data field inside withResultContext, which turns the
        // outcome into a DataResult.
        return withResultContext {
            remote.getTimesheet(month, year).data
        }
    }

    override suspend fun getCutOffDay(date: String): DataResult<CutOffDay> {
        return withResultContext {
            remote.getCutOffDay(date).data
        }
    }
}
