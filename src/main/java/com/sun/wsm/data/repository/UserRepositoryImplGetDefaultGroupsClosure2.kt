/*
 * Fetches default form groups for requestType via repository.remote over an optional date range;
 * an instance is itself the suspend function, invoked with a CoroutineScope.
 */
package com.sun.wsm.data.repository

import com.sun.wsm.data.model.user.GroupAttributes
import kotlinx.coroutines.CoroutineScope

class UserRepositoryImplGetDefaultGroupsClosure2(
    private val dateFrom: String?,
    private val dateTo: String?,
    private val repository: UserRepositoryImpl,
    private val requestType: String,
) : suspend (CoroutineScope) -> List<GroupAttributes> {

    override suspend fun invoke(scope: CoroutineScope): List<GroupAttributes> {
        // Null and empty inputs both become null, so no blank bound reaches the remote call.
        val endDate = if (!dateTo.isNullOrEmpty()) dateTo else null
        val startDate = if (!dateFrom.isNullOrEmpty()) dateFrom else null
        // An end date before the start date is not sent
        val validEndDate =
            if (startDate == null || endDate == null || startDate <= endDate) endDate else null
        return repository.remote.getDefaultFormGroup(requestType, startDate, validEndDate).data
    }
}
