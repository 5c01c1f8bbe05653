/*
 * Callback that runs createRequest on its receiver; invoke throws ClassCastException unless the
 * receiver is a CreateRequestOtFragment.
 */
package com.sun.wsm.ui.createRequest.overtime

class CreateRequestOtFragmentButtonFragmentClosure2x1x2(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (receiver as CreateRequestOtFragment).createRequest()
    }
}
