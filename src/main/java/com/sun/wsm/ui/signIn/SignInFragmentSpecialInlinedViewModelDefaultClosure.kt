/*
 * Builds a SignInViewModel on demand: each invoke asks Koin, through the owning Fragment, for the
 * view model of that class with the given qualifier and parameters supplier.
 */
package com.sun.wsm.ui.signIn

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SignInFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<SignInViewModel> {

    override fun invoke(): SignInViewModel =
        owner.getViewModel(qualifier, clazz = SignInViewModel::class, parameters = parameters)
}
