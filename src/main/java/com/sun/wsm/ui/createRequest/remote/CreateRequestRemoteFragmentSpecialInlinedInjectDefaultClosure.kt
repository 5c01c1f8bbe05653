/*
 * Resolves a CreateRequestRemoteViewModel from the Koin container reachable through the given
 * ComponentCallbacks, using the optional qualifier and parameters. Nothing is looked up until
 * invoke runs, and each call queries the container again.
 */
package com.sun.wsm.ui.createRequest.remote

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CreateRequestRemoteFragmentSpecialInlinedInjectDefaultClosure(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> CreateRequestRemoteViewModel {

    override fun invoke(): CreateRequestRemoteViewModel {
        return callbacks.getKoin().get(CreateRequestRemoteViewModel::class,
                qualifier, parameters)
    }
}
