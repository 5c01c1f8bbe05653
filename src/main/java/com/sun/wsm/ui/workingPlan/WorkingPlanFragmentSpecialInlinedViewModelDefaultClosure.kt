/*
 * Builds a no-argument factory that resolves WorkingPlanViewModel through Koin's getViewModel. The
 * given fragment serves as both owners passed to ViewModelOwner.from, and the qualifier and
 * parameter definition pass through unchanged.
 */
package com.sun.wsm.ui.workingPlan

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WorkingPlanFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> WorkingPlanViewModel {
    override fun invoke(): WorkingPlanViewModel {
        return owner.getViewModel(qualifier, null, { ViewModelOwner.from(owner, owner) }, WorkingPlanViewModel::class, function)
    }
}
