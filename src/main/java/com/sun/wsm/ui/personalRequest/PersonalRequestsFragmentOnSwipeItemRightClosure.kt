/*
 * Other-request case of a right swipe: stores the request's id and RequestType.OTHER in the shared
 * references that the dialog's Yes action reads later.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.util.type.RequestType
import java.util.concurrent.atomic.AtomicReference

internal class PersonalRequestsFragmentOnSwipeItemRightClosure(
    private val idRequest: AtomicReference<Int?>,
    private val requestType: AtomicReference<RequestType?>
) : Function1<OtherRequest, Unit> {
    override fun invoke(it: OtherRequest) {
        idRequest.set(it.id)
        requestType.set(RequestType.OTHER)
    }
}
