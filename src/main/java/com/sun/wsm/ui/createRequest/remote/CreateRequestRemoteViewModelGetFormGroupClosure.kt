package com.sun.wsm.ui.createRequest.remote

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.util.scheduler.DataResult
import kotlinx.coroutines.CoroutineScope

// Loads either the default groups or the form groups for a remote request on the given date.
class CreateRequestRemoteViewModelGetFormGroupClosure(
    private val isGetDefault: Boolean,
    private val viewModel: CreateRequestRemoteViewModel,
    private val date: String?
) : suspend (CoroutineScope) -> DataResult<List<GroupAttributes>> {

    /**
     * As a suspend function type, this object can be passed wherever a suspend CoroutineScope
     * lambda is expected.
     */
    override suspend fun invoke(scope: CoroutineScope): DataResult<List<GroupAttributes>> {
        // Both branches pass the same date and a null third argument.
        return if (isGetDefault) {
            viewModel.userRepository.getDefaultGroups("remote", date, null)
        } else {
            viewModel.userRepository.getFormGroups("remote", date, null)
        }
    }
}
