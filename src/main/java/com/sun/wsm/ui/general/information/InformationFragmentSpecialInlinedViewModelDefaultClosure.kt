package com.sun.wsm.ui.general.information

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sun.wsm.base.EmptyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class InformationFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel = owner
        .getViewModel(EmptyViewModel::class, qualifier, parameters)

}
