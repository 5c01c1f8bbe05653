package com.sun.wsm.ui.personalRequest

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PersonalRequestsFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Function0<PersonalRequestsViewModel> {
    override fun invoke(): PersonalRequestsViewModel {
        return owner.getViewModel(
            PersonalRequestsViewModel::class,
            qualifier,
            function
        )
    }
}
