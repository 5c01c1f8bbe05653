/*
 * Lets a single Boolean callback report isFullImplement to the adapter's footer view holder check,
 * without changing the value.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffAdapterCustomViewHolderClosure7(private val adapter: CreateRequestDayOffAdapter) :
    (Boolean) -> Unit {
    override fun invoke(isFullImplement: Boolean) {
        adapter.checkIsFooterViewHolderCreated(isFullImplement)
    }
}
