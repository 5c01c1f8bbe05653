/*
 * Supplies a TimesheetViewModel on demand by asking Koin for the instance held by the
 * ViewModelStoreOwner that `from` returns, passing the qualifier and parameters through unchanged.
 */
package com.sun.wsm.ui.createRequest.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.sun.wsm.ui.timesheet.TimesheetViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the TimesheetViewModel shared with the owning activity.
class CreateRequestOtherFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : Function0<TimesheetViewModel> {
    override fun invoke(): TimesheetViewModel {
        // The owner is wrapped in a lambda, so `from` is not called until Koin invokes that lambda
        // during resolution.
        return fragment.getSharedViewModel(
            qualifier,
            null,
            { ViewModelOwner.from(from()) },
            TimesheetViewModel::class,
            parameters
        )
    }
}
