/*
 * Sets the shared approval payload to the "off" type and the swiped off request's id, overwriting
 * any values set before.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest

class MemberRequestsFragmentHandleItemSwipeClosure1x3(private val approvalsRequest: ApprovalsRequest) : (OffRequest) -> Unit {
    override fun invoke(it: OffRequest) {
        approvalsRequest.typeRequest = "off"
        approvalsRequest.requestId = it.id
    }

}
