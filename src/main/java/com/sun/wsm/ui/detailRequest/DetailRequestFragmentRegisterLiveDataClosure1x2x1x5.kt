/*
 * Handles a loaded RemoteRequest. It copies the request's id into the fragment's idRequest and its
 * approvalsRequest, sets the approval type to "remote", and passes the status and approve/reject
 * flags to handleRoleRequest. It then hands the request to the remote edit fragment.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.data.model.request.RemoteRequest

class DetailRequestFragmentRegisterLiveDataClosure1x2x1x5( private val fragment: DetailRequestFragment) : (RemoteRequest) -> Unit {
    override fun invoke(it: RemoteRequest) {

        fragment.run {
            idRequest = it.id

            approvalsRequest.apply {
                typeRequest = "remote"
                requestId = it.id
            }

            handleRoleRequest( it.status, it.canApproveRequest, it.canRejectRequest )

            remoteFragment.setRemoteRequestForUpdate( it )

        }
    }
}
