/*
 * Exposes the adapter's item handler as a callback that passes the position, checked state and
 * nullable value through unchanged.
 */
package com.sun.wsm.ui.createRequest.other.adapter

class CreateRequestOtherAdapterCustomViewHolderClosure6(
    private val receiver: CreateRequestOtherAdapter
) : (Int, Boolean, Int?) -> Unit {
    override fun invoke(position: Int, checked: Boolean, value: Int?) {
        receiver.handleItemCreateRequest(position, checked, value)
    }
}
