/*
 * Overtime case of a right swipe: records the request's id and RequestType.OVERTIME in the shared
 * references, which the confirm dialog's Yes action reads when pressed.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.util.type.RequestType
import java.util.concurrent.atomic.AtomicReference

internal class PersonalRequestsFragmentOnSwipeItemRightClosure2(
    private val idRequest: AtomicReference<Int?>,
    private val requestType: AtomicReference<RequestType?>
) : Function1<OvertimeRequest, Unit> {
    override fun invoke(it: OvertimeRequest) {
        idRequest.set(it.id)
        requestType.set(RequestType.OVERTIME)
    }
}
