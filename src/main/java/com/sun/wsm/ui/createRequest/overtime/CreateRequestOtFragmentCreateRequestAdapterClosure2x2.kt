/*
 * Forwards each String it receives to the receiver's handleFormTimeChange, casting the receiver to
 * CreateRequestOtFragment on each call.
 */
package com.sun.wsm.ui.createRequest.overtime

class CreateRequestOtFragmentCreateRequestAdapterClosure2x2(private val receiver: Any) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as CreateRequestOtFragment).handleFormTimeChange(p0)
    }
}
