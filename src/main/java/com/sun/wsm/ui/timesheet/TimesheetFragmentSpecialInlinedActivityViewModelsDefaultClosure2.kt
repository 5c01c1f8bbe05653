/*
 * Supplies the hosting activity's default view model factory for activity-scoped view models.
 * requireActivity throws when the fragment has no activity.
 */
package com.sun.wsm.ui.timesheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class TimesheetFragmentSpecialInlinedActivityViewModelsDefaultClosure2(val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
