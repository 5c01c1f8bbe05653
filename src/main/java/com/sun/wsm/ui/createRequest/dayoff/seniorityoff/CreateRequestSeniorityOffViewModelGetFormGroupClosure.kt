/*
 * Runs as a suspend block and returns the repository's DataResult of group attributes for the
 * fixed "seniority_off" type, limited by an optional date range.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.util.scheduler.DataResult
import kotlinx.coroutines.CoroutineScope

// Loads either the default groups or the form groups for a seniority-off request.
class CreateRequestSeniorityOffViewModelGetFormGroupClosure(
    private val isGetDefault: Boolean,
    private val viewModel: CreateRequestSeniorityOffViewModel,
    private val dateFrom: String?,
    private val dateTo: String?
) : suspend (CoroutineScope) -> DataResult<List<GroupAttributes>> {

    override suspend fun invoke(scope: CoroutineScope): DataResult<List<GroupAttributes>> {
        // isGetDefault alone chooses between the two repository calls; both get the same type key,
        // and the dates are passed on unchanged, even when null.
        return if (isGetDefault) {
            viewModel.userRepository.getDefaultGroups(
                "seniority_off",
                dateFrom,
                dateTo
            )
        } else {
            viewModel.userRepository.getFormGroups(
                "seniority_off",
                dateFrom,
                dateTo
            )
        }
    }
}
