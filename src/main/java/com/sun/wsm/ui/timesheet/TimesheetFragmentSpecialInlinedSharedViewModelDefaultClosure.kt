/*
 * Returns the fragment's activity as a ViewModelStoreOwner. The cast throws when activity is null.
 */
package com.sun.wsm.ui.timesheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure(val fragment:Fragment): (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
