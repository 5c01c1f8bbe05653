/*
 * Handles a loaded SeniorityOffRequest. It copies the request's id into the fragment's idRequest
 * and its approvalsRequest, sets the approval type to "seniority_off", and passes the status and
 * approve/reject flags to handleRoleRequest. It then assigns the request to the seniority-off
 * fragment.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.data.model.request.SeniorityOffRequest

class DetailRequestFragmentRegisterLiveDataClosure1x2x1x4( private val fragment: DetailRequestFragment ) : (SeniorityOffRequest) -> Unit {
    override fun invoke(it: SeniorityOffRequest) {

        fragment.run {
            idRequest = it.id

            approvalsRequest.apply {
                typeRequest = "seniority_off"
                requestId = it.id
            }

            handleRoleRequest( it.status, it.canApproveRequest, it.canRejectRequest )


            seniorityOffFragment.seniorityOffRequestForUpdate = it

        }
    }
}
