package com.sun.wsm.ui.signIn

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SignInFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SignInViewModel> {

    override fun invoke(): SignInViewModel =
        owner.getViewModel((SignInViewModel::class), qualifier, parameters)
}
