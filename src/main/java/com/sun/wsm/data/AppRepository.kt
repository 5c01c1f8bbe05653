/*
 * Repository contract for fetching the holidays of a year as nested lists.
 */
package com.sun.wsm.data

import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.util.scheduler.DataResult

interface AppRepository {
    suspend fun getHolidays(year: Int): DataResult<List<List<Holiday>>>
}
