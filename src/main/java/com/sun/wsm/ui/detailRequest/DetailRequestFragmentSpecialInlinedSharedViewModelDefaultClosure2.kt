/*
 * Resolves TimesheetViewModel through Koin's getSharedViewModel, scoped to whatever store owner
 * the from function returns, so the instance is shared with other users of that owner.
 */
package com.sun.wsm.ui.detailRequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DetailRequestFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel  {
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(
            clazz = TimesheetViewModel::class,
            qualifier = qualifier,
            owner = { ViewModelOwner.from(from()) },
            parameters = parameters
        )
    }
}
