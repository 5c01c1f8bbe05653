/*
 * Marks the shared approval payload as an overtime request with the type "ot", and copies the
 * swiped request's id into it.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest

class MemberRequestsFragmentHandleItemSwipeClosure1x2(private val approvalsRequest: ApprovalsRequest) :
    (OvertimeRequest) -> Unit {
    override fun invoke(it: OvertimeRequest) {
        approvalsRequest.typeRequest = "ot"
        approvalsRequest.requestId = it.id
    }
}
