/*
 * Repository that fetches a year's holidays from the remote source and returns the response's data
 * (nested lists of Holiday), which withResultContext wraps as a DataResult.
 */
package com.sun.wsm.data.repository

import com.sun.wsm.base.BaseRepository
import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.repository.source.AppDataSource
import com.sun.wsm.util.scheduler.DataResult

class AppRepositoryImpl(
    private val remote: AppDataSource.Remote
) : BaseRepository(), AppRepository {
    override suspend fun getHolidays(year: Int): DataResult<List<List<Holiday>>> {
        return withResultContext {
            remote.getHolidays(year).data
        }
    }

}
