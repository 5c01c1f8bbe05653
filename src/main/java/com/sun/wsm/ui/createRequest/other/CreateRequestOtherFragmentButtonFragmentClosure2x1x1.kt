/*
 * Forwards a no-argument call to the receiver's handleUpdateButton after casting it to the
 * fragment.
 */
package com.sun.wsm.ui.createRequest.other


class CreateRequestOtherFragmentButtonFragmentClosure2x1x1(
    private val receiver: Any?
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as CreateRequestOtherFragment).handleUpdateButton()
    }
}
