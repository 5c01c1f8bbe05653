/*
 * Supplies the hosting activity's ViewModelStore, so view models kept there live at activity
 * scope. It throws if the fragment is detached.
 */
package com.sun.wsm.ui.timesheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class TimesheetFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
