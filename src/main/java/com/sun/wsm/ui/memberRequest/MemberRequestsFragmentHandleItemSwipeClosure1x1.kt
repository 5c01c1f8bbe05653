/*
 * Records a swiped leave request in the shared approval payload by setting the type "leave" and
 * copying the request's id.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest

class MemberRequestsFragmentHandleItemSwipeClosure1x1(val approvalsRequest: ApprovalsRequest) : (OtherRequest) -> Unit {
    override fun invoke(it: OtherRequest) {
        approvalsRequest.typeRequest = "leave"
        approvalsRequest.requestId = it.id
    }

}
