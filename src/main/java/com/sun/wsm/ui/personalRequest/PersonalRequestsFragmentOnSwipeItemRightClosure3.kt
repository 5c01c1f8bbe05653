/*
 * Day-off case of a right swipe: puts the request's id and RequestType.OFF into the shared
 * references that the Yes action of the confirm dialog uses.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.util.type.RequestType
import java.util.concurrent.atomic.AtomicReference

internal class PersonalRequestsFragmentOnSwipeItemRightClosure3(
    private val idRequest: AtomicReference<Int?>,
    private val requestType: AtomicReference<RequestType?>
) : Function1<OffRequest, Unit> {
    override fun invoke(it: OffRequest) {
        idRequest.set(it.id)
        requestType.set(RequestType.OFF)
    }
}
