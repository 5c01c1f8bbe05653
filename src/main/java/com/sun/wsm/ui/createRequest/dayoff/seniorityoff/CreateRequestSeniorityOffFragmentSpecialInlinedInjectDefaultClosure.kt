/*
 * Supplies CreateRequestSeniorityOffViewModel on demand. Each invoke asks the Koin container
 * reached through the component callbacks for that type, passing on the qualifier and parameters,
 * either of which may be null.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CreateRequestSeniorityOffFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> CreateRequestSeniorityOffViewModel) {
    override fun invoke() = callbacks.getKoin().get<CreateRequestSeniorityOffViewModel>(
        qualifier,
        parameters
    )
}
