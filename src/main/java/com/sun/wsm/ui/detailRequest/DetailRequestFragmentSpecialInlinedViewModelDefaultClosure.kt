/*
 * Resolves DetailRequestViewModel from Koin against the given store owner, passing along the
 * optional qualifier and parameter definition, so the instance lives in that owner's
 * ViewModelStore.
 */
package com.sun.wsm.ui.detailRequest

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DetailRequestFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        return owner.getViewModel(
            clazz = DetailRequestViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
