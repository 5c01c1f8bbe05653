/*
 * Sets isShowIndicator to true on the fragment, then asks its viewModel to create the fragment's
 * current offRequest.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentShowDayOffSettingNotificationDialogClosure1x1(private val fragment: CreateRequestDayOffFragment) : () -> Unit {
    override fun invoke() {
        fragment.isShowIndicator = true
        fragment.viewModel.createOffRequest(fragment.offRequest)
    }
}
