/*
 * Resolves an EmptyViewModel through Koin for the given fragment on each call, passing the
 * optional qualifier and parameters through; Koin's getViewModel decides whether an existing
 * instance is reused.
 */
package com.sun.wsm.ui.general.information

import androidx.fragment.app.Fragment
import com.sun.wsm.base.EmptyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class InformationFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> EmptyViewModel {

    override fun invoke(): EmptyViewModel = owner
        .getViewModel(qualifier, clazz = EmptyViewModel::class, parameters = parameters)

}
