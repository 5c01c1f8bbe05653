/*
 * Turns the adapter's swap-time footer handler into a callback that forwards the nullable text and
 * both nullable numbers unchanged, in order.
 */
package com.sun.wsm.ui.createRequest.other.adapter

class CreateRequestOtherAdapterCustomViewHolderClosure12(
    private val receiver: CreateRequestOtherAdapter
) : (String?, Int?, Int?) -> Unit {
    override fun invoke(value: String?, first: Int?, second: Int?) {
        receiver.handleFooterCreateSwapTimeRequest(value, first, second)
    }
}
