/*
 * Wraps a day-off group query as a suspend function taking a coroutine scope, and isGetDefault
 * picks the default-groups or form-groups repository call.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.util.scheduler.DataResult
import kotlinx.coroutines.CoroutineScope

class CreateRequestDayOffViewModelGetFormGroupClosure(
    private val isGetDefault: Boolean,
    private val viewModel: CreateRequestDayOffViewModel,
    private val dateFrom: String?,
    private val dateTo: String?
) : suspend (CoroutineScope) -> DataResult<List<GroupAttributes>> {
    /**
     * Both calls get the "off" kind and the optional date bounds as given.
     */
    override suspend fun invoke(scope: CoroutineScope): DataResult<List<GroupAttributes>> = if (isGetDefault) {
        viewModel.userRepository.getDefaultGroups("off", dateFrom, dateTo)
    } else {
        viewModel.userRepository.getFormGroups("off", dateFrom, dateTo)
    }
}
