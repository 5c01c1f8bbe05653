/*
 * Produces the CreateRequestOtherViewModel from the Koin container reached through the given
 * component callbacks, passing the qualifier and parameter supplier on unchanged.
 */
package com.sun.wsm.ui.createRequest.other

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/** Resolves the view model from Koin's root scope. */
class CreateRequestOtherFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CreateRequestOtherViewModel {
    override fun invoke(): CreateRequestOtherViewModel {
        // Each invoke does a new lookup; whether that yields a new instance depends on how the
        // definition is registered.
        return callbacks.getKoin().get(CreateRequestOtherViewModel::class, qualifier, parameters)
    }
}
