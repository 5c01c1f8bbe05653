/*
 * Resolves the TimesheetViewModel through Koin's getSharedViewModel, scoped to whichever owner the
 * from function returns rather than to the fragment itself.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: Function0<ViewModelStoreOwner>,
    private val parameters: ParametersDefinition?
) : Function0<TimesheetViewModel> {

    override fun invoke(): TimesheetViewModel {
        // from is wrapped in a lambda, so the owner is looked up only when Koin calls it;
        // qualifier and parameters pass through as given.
        return fragment.getSharedViewModel(
            qualifier,
            null,
            { ViewModelOwner.from(from()) },
            TimesheetViewModel::class,
            parameters
        )
    }
}
