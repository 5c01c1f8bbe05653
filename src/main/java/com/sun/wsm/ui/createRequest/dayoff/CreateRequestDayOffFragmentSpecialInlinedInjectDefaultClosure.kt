/*
 * Resolves CreateRequestDayOffViewModel from the Koin container reached through the given
 * callbacks, forwarding the optional qualifier and parameter producer unchanged.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

public class CreateRequestDayOffFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CreateRequestDayOffViewModel {
    /**
     * Each call asks Koin again; whether the same instance comes back depends on how the type is
     * defined in the container.
     */
    override fun invoke(): CreateRequestDayOffViewModel =
        callbacks.getKoin().get(
            CreateRequestDayOffViewModel::class,
            qualifier,
            parameters
        )
}
