/*
 * Maps an id to a request setting index via getRequestSettingIndex; unlike most neighbours, the
 * receiver is the view model.
 */
package com.sun.wsm.ui.createRequest.other

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x4(
    private val receiver: Any?
) : Function1<Int, Int> {
    override fun invoke(id: Int): Int {
        return (this.receiver as CreateRequestOtherViewModel).getRequestSettingIndex(id)
    }
}
