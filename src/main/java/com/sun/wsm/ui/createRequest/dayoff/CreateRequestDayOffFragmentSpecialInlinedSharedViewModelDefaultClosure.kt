/*
 * Returns the fragment's current activity as the view model store owner; the cast throws if
 * activity is null.
 */
package com.sun.wsm.ui.createRequest.dayoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CreateRequestDayOffFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner

}
