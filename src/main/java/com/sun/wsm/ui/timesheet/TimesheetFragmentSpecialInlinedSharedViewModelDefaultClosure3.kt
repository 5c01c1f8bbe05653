/*
 * Returns the fragment's activity cast to ViewModelStoreOwner, for use as the owner of shared view
 * models. The cast throws when no activity is attached.
 */
package com.sun.wsm.ui.timesheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val fragment: Fragment) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
