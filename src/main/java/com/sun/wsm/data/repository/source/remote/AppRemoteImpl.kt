/*
 * Serves the app-wide remote data source by passing each call straight to ApiService and returning
 * its wrapped response unchanged.
 */
package com.sun.wsm.data.repository.source.remote

import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.repository.source.AppDataSource
import com.sun.wsm.data.repository.source.remote.api.ApiService
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse

class AppRemoteImpl(private val apiService: ApiService) : AppDataSource.Remote {
    /**
     * Holidays arrive as a list of lists, exactly as the service returns them.
     */
    override suspend fun getHolidays(year: Int): BaseResponse<List<List<Holiday>>> {
        return apiService.getHolidays(year)
    }
}
