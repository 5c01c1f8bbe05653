/*
 * Sets the shared approval payload to the "remote" type and the swiped remote request's id,
 * replacing any values set before.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest

class MemberRequestsFragmentHandleItemSwipeClosure1x5(private val approvalsRequest: ApprovalsRequest) :
    (RemoteRequest) -> Unit {
    override fun invoke(it: RemoteRequest) {
        approvalsRequest.typeRequest = "remote"
        approvalsRequest.requestId = it.id
    }
}
