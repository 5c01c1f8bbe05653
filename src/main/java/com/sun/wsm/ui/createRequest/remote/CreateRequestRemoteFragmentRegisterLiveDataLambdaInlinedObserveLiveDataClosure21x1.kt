/*
 * Boolean callback that turns the held ButtonFragment on or off by passing the flag to
 * setEnableButton.
 */
package com.sun.wsm.ui.createRequest.remote

import com.sun.wsm.ui.button.ButtonFragment

class CreateRequestRemoteFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure21x1(private val button: ButtonFragment) : (Boolean) -> Unit {


    override fun invoke(enableButton: Boolean) {
        button.setEnableButton(enableButton)
    }

}
