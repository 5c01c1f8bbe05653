/*
 * Each call invokes handlePersonalDeleteRequest on the receiver, which must be a
 * DetailRequestFragment or the cast throws.
 */
package com.sun.wsm.ui.detailRequest

class DetailRequestFragmentButtonFragmentClosure2x1(
    private val receiver: Any?
) : Function0<Unit> {
    override fun invoke() {
        (receiver as DetailRequestFragment).handlePersonalDeleteRequest()
    }
}
