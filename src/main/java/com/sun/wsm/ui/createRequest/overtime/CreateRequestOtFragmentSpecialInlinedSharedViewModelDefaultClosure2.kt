/*
 * Supplier that fetches a TimesheetViewModel shared through a store owner produced by the stored
 * from function, using the stored qualifier and parameters. The from function is called only
 * inside the owner lambda, so the owner is looked up when that lambda runs, not when this closure
 * is created.
 */
package com.sun.wsm.ui.createRequest.overtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.sun.wsm.ui.timesheet.TimesheetViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CreateRequestOtFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val viewModelStoreOwner: Fragment,
    private val qualifier: Qualifier?,
    private val from: Function0<ViewModelStoreOwner>,
    private val parameters: Function0<DefinitionParameters>?,
) : Function0<TimesheetViewModel> {
    override fun invoke(): TimesheetViewModel = viewModelStoreOwner.getSharedViewModel(
        qualifier,
        null,
        { ViewModelOwner.from(from()) },
        TimesheetViewModel::class,
        parameters
    )
}
