/*
 * Observer callback that enables or disables the given ButtonFragment's button from a Boolean
 * value.
 */
package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.ui.button.ButtonFragment

class CreateRequestOtFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure19x1(private val fragment: ButtonFragment) : Function1<Any?, Unit> {
    override fun invoke(isEdited: Any?) {
        // The cast also lets the next line use isEdited as a Boolean, and a null or non-Boolean
        // value throws here.
        isEdited as Boolean
        fragment.setEnableButton(isEdited)
    }
}
