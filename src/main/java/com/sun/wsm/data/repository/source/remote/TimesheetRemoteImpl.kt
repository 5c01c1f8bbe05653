/*
 * Fetches timesheet data by passing each request directly to ApiService. Each result comes back in
 * the service's BaseResponse wrapper without any change.
 */
package com.sun.wsm.data.repository.source.remote

import com.sun.wsm.data.model.timesheet.CutOffDay
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.data.repository.source.TimesheetDataSource
import com.sun.wsm.data.repository.source.remote.api.ApiService
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse

class TimesheetRemoteImpl(private val apiService: ApiService) : TimesheetDataSource.Remote {
    override suspend fun getTimesheet(year: Int, month: Int): BaseResponse<Timesheet> {
        return apiService.getTimesheet(year, month)
    }

    /**
     * The cut-off day is looked up by id, not by year and month.
     */
    override suspend fun getCutOffDay(id: String): BaseResponse<CutOffDay> {
        return apiService.getCutOffDay(id)
    }
}
