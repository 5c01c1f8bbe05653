/*
 * Declares the remote holiday lookup: one suspend call per year, returning nested Holiday lists in
 * a BaseResponse.
 */
package com.sun.wsm.data.repository.source

import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse

interface AppDataSource {
    interface Remote {
        suspend fun getHolidays(year: Int): BaseResponse<List<List<Holiday>>>
    }
}
