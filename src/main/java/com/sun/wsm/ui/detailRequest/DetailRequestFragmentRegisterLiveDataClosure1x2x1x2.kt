/*
 * Handles a loaded OvertimeRequest. It copies the request's id into the fragment's idRequest and
 * its approvalsRequest, sets the approval type to "ot", and passes the status and approve/reject
 * flags to handleRoleRequest. It then assigns the request to the overtime fragment's update
 * property.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.data.model.request.OvertimeRequest

class DetailRequestFragmentRegisterLiveDataClosure1x2x1x2( private val fragment: DetailRequestFragment ) : (OvertimeRequest) -> Unit {
    override fun invoke(it: OvertimeRequest) {

        fragment.run {
            idRequest = it.id

            approvalsRequest.apply {
                typeRequest = "ot"
                requestId = it.id
            }

            handleRoleRequest( it.status, it.canApproveRequest, it.canRejectRequest )

            overtimeFragment.overTimeRequestForUpdate = it

        }
    }
}
