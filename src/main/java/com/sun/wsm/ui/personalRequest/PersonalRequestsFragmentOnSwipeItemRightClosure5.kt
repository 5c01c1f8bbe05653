/*
 * Remote case of a right swipe: stores the request's id and RequestType.REMOTE, which the Yes
 * action can delete but has no cancel branch for.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.util.type.RequestType
import java.util.concurrent.atomic.AtomicReference

internal class PersonalRequestsFragmentOnSwipeItemRightClosure5(
    private val idRequest: AtomicReference<Int?>,
    private val requestType: AtomicReference<RequestType?>
) : Function1<RemoteRequest, Unit> {
    override fun invoke(it: RemoteRequest) {
        idRequest.set(it.id)
        requestType.set(RequestType.REMOTE)
    }
}
