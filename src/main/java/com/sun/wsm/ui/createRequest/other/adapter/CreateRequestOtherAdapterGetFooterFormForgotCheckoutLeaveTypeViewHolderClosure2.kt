/*
 * Routes the forgot-checkout footer's three strings, unchanged and in order, to the adapter's
 * general footer handler, which also receives the forgot-checkin form's strings.
 */
package com.sun.wsm.ui.createRequest.other.adapter

class CreateRequestOtherAdapterGetFooterFormForgotCheckoutLeaveTypeViewHolderClosure2(
    private val receiver: CreateRequestOtherAdapter
) : (String, String, String) -> Unit {
    override fun invoke(first: String, second: String, third: String) {
        receiver.handleFooterCreateRequest(first, second, third)
    }
}
