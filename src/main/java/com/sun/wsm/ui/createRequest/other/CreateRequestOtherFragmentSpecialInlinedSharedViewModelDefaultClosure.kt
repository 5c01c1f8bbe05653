/*
 * Supplies the hosting activity as the ViewModelStoreOwner, so a view model obtained through it is
 * shared at activity level.
 */
package com.sun.wsm.ui.createRequest.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CreateRequestOtherFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws when the fragment has no activity, since null cannot be cast to the non-null
        // owner type.
        return fragment.activity as ViewModelStoreOwner
    }
}
