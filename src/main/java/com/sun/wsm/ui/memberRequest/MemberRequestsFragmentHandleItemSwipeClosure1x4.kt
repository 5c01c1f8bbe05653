/*
 * Fills the shared approval payload for a swiped seniority off request: the type "seniority_off"
 * and the request's id replace any earlier values.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest

class MemberRequestsFragmentHandleItemSwipeClosure1x4(private val approvalsRequest: ApprovalsRequest) :
    (SeniorityOffRequest) -> Unit {
    override fun invoke(it: SeniorityOffRequest) {
        approvalsRequest.typeRequest = "seniority_off"
        approvalsRequest.requestId = it.id
    }

}
