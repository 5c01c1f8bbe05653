/*
 * Seniority-off case of a right swipe: saves the request's id and RequestType.SENIORITY_OFF in the
 * shared references so the confirm dialog's Yes action can delete or cancel it.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.util.type.RequestType
import java.util.concurrent.atomic.AtomicReference

internal class PersonalRequestsFragmentOnSwipeItemRightClosure4(
    private val idRequest: AtomicReference<Int?>,
    private val requestType: AtomicReference<RequestType?>
) : Function1<SeniorityOffRequest, Unit> {
    override fun invoke(it: SeniorityOffRequest) {
        idRequest.set(it.id)
        requestType.set(RequestType.SENIORITY_OFF)
    }
}
