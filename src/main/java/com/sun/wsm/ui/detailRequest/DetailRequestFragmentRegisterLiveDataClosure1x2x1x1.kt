/*
 * Handles a loaded OtherRequest. It copies the request's id into the fragment's idRequest and its
 * approvalsRequest, sets the approval type to "leave", and passes the status and approve/reject
 * flags to handleRoleRequest. Finally it hands the request to the other-request edit fragment.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.data.model.request.OtherRequest

class DetailRequestFragmentRegisterLiveDataClosure1x2x1x1( private val fragment: DetailRequestFragment) : (OtherRequest) -> Unit {
    override fun invoke(it: OtherRequest) {

        fragment.run {
            idRequest = it.id

            approvalsRequest.apply {
                typeRequest = "leave"
                requestId = it.id
            }

            handleRoleRequest( it.status, it.canApproveRequest, it.canRejectRequest )


            otherFragment.setOtherRequestForUpdate( it )

        }
    }
}
