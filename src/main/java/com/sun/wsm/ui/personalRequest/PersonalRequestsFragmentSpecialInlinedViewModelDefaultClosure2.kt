/*
 * Wraps a fragment with an optional qualifier and optional parameters into a no-argument function
 * that asks Koin for a DetailRequestViewModel owned by that fragment each time it is invoked.
 */
package com.sun.wsm.ui.personalRequest

import androidx.fragment.app.Fragment
import com.sun.wsm.ui.detailRequest.DetailRequestViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [DetailRequestViewModel] for the given owner through Koin.
 */
class PersonalRequestsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DetailRequestViewModel {
    /**
     * Nothing is cached here, so every call goes through getViewModel with the stored qualifier
     * and parameters.
     */
    override fun invoke(): DetailRequestViewModel =
        owner.getViewModel(qualifier, clazz = DetailRequestViewModel::class, parameters = parameters)
}
