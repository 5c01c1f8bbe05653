/*
 * Fetches a TimesheetViewModel through Koin, stored in the owner that the from supplier returns.
 * Fragments that use the same owner therefore get the same instance.
 */
package com.sun.wsm.ui.timesheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure2(val fragment:Fragment,
                               val qualifier: Qualifier?,
                               val from: () -> ViewModelStoreOwner,
                               val parameters: ParametersDefinition?): (() -> TimesheetViewModel) {
    override fun invoke(): TimesheetViewModel {
        // from() runs only when Koin calls the owner lambda, not when this object is built. The
        // qualifier and parameters are passed on unchanged.
        return fragment.getSharedViewModel(qualifier, null, { ViewModelOwner.from(from()) }, TimesheetViewModel::class, parameters)
    }
}
