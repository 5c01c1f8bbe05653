package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.util.scheduler.DataResult

import kotlinx.coroutines.CoroutineScope

// Loads either the default groups or the form groups of the "leave" form for the given date.
class CreateRequestOtherViewModelGetFormGroupClosure(
    private val isGetDefault: Boolean,
    private val viewModel: CreateRequestOtherViewModel,
    private val date: String?
) : suspend (CoroutineScope) -> DataResult<List<GroupAttributes>> {
    override suspend fun invoke(scope: CoroutineScope): DataResult<List<GroupAttributes>> {
        // Both branches ask for the "leave" form with the same date, which may be null, and a null
        // last argument; only the repository call differs.
        return if (isGetDefault) {
            viewModel.userRepository.getDefaultGroups("leave", date, null)
        } else {
            viewModel.userRepository.getFormGroups("leave", date, null)
        }
    }
}
