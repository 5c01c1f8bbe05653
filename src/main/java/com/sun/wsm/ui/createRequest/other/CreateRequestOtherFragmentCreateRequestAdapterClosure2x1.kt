/*
 * Supplies the fragment's isWoman result, asking the fragment again on every invoke instead of
 * caching it.
 */
package com.sun.wsm.ui.createRequest.other


class CreateRequestOtherFragmentCreateRequestAdapterClosure2x1(
    private val receiver: Any?
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (this.receiver as CreateRequestOtherFragment).isWoman()
    }
}
