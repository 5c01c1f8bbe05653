/*
 * Forwards an Int to the fragment's onShowConvertDialog, turning that method into a one-argument
 * function value.
 */
package com.sun.wsm.ui.createRequest.other


class CreateRequestOtherFragmentCreateRequestAdapterClosure2x5(
    private val receiver: Any?
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as CreateRequestOtherFragment).onShowConvertDialog(p1)
    }

}
