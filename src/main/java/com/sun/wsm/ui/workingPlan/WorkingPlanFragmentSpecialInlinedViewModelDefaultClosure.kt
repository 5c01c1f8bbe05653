package com.sun.wsm.ui.workingPlan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WorkingPlanFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(WorkingPlanViewModel::class, qualifier, function)
    }
}
