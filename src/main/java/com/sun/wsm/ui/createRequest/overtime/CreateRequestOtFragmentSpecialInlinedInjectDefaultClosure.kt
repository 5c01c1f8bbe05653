/*
 * Supplier that, on each invoke, asks the Koin container reachable from the given component for a
 * CreateRequestOtViewModel, passing the stored qualifier and parameter supplier, where null for
 * either means none was given.
 */
package com.sun.wsm.ui.createRequest.overtime

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CreateRequestOtFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<DefinitionParameters>?,
) : Function0<CreateRequestOtViewModel> {
    override fun invoke(): CreateRequestOtViewModel = callbacks.getKoin().get(
        CreateRequestOtViewModel::class, qualifier, parameters
    )
}
