/*
 * Resolves a StatisticViewModel on each invoke by asking the Koin container reached from the given
 * component callbacks, and passes along the qualifier and the optional parameters supplier.
 */
package com.sun.wsm.ui.statistics

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class DetailedStatisticFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<StatisticViewModel> {

    override fun invoke(): StatisticViewModel =
        callbacks.getKoin().get(StatisticViewModel::class, qualifier, parameters)
}
