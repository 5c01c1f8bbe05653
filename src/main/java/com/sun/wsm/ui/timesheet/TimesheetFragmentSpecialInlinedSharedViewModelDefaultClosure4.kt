/*
 * Fetches a HomeViewModel through Koin from the store owner that from supplies. Every screen that
 * uses that same owner shares one instance.
 */
package com.sun.wsm.ui.timesheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.sun.wsm.ui.main.home.HomeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) :(() -> HomeViewModel){
    override fun invoke(): HomeViewModel {
        // The owner lambda calls from() only when Koin needs the owner. The qualifier and
        // parameters go through unchanged.
        return fragment.getSharedViewModel(qualifier, null, { ViewModelOwner.from(from()) }, HomeViewModel::class, parameters)
    }
}
