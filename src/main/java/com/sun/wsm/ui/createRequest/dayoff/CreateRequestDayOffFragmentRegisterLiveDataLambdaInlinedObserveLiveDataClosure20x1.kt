/*
 * Observer callback that casts each emitted value to Boolean and passes it to setEnableButton on
 * the captured ButtonFragment; null or non-Boolean values fail the cast.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.ui.button.ButtonFragment

class CreateRequestDayOffFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure20x1(private val buttonFragment: ButtonFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        buttonFragment.setEnableButton(value as Boolean)
    }
}
