/*
 * Calls handleSelectedButtonNext on the receiver when invoked, after casting it to
 * CreateRequestOtherFragment.
 */
package com.sun.wsm.ui.createRequest.other


class CreateRequestOtherFragmentButtonFragmentClosure2x3(
    private val receiver: Any?
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as CreateRequestOtherFragment).handleSelectedButtonNext()
    }
}
