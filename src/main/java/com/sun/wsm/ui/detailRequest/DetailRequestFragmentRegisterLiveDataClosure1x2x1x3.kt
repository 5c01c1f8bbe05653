/*
 * Handles a loaded OffRequest. It copies the request's id into the fragment's idRequest and its
 * approvalsRequest, sets the approval type to "off", and passes the status and approve/reject
 * flags to handleRoleRequest. It then assigns the request to the day-off fragment's update
 * property.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.data.model.request.OffRequest

class DetailRequestFragmentRegisterLiveDataClosure1x2x1x3( private val fragment: DetailRequestFragment ) : (OffRequest) -> Unit {
    override fun invoke(it: OffRequest) {

        fragment.run {
            idRequest = it.id

            approvalsRequest.apply {
                typeRequest = "off"
                requestId = it.id
            }

            handleRoleRequest( it.status, it.canApproveRequest, it.canRejectRequest )


            dayOffFragment.dayOffRequestForUpdate = it

        }
    }
}
