/*
 * Invokes handleManagerRejectRequest on the receiver, which must be a DetailRequestFragment or the
 * cast throws.
 */
package com.sun.wsm.ui.detailRequest

class DetailRequestFragmentHandleMemberRequestClosure2(
    private val receiver: Any?
) : Function0<Unit> {
    override fun invoke() {
        (receiver as DetailRequestFragment).handleManagerRejectRequest()
    }
}
