/*
 * Passes each untyped observer value to the button fragment, which enables or disables its button
 * based on that value.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.ui.button.ButtonFragment

class CreateRequestSeniorityOffFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure17x1(private val fragment: ButtonFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast fails at runtime for null or for any value that is not a Boolean.
        val isEnableButton: Boolean = p1 as Boolean
        fragment.setEnableButton(isEnableButton)
    }
}
