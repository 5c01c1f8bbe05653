/*
 * Passes each observed Boolean to the button fragment's setEnableButton, so the button follows the
 * live value.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.ui.button.ButtonFragment

class CreateRequestOtherFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure25x1(
    private val buttonFragment: ButtonFragment
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        buttonFragment.setEnableButton(p1)
    }
}
