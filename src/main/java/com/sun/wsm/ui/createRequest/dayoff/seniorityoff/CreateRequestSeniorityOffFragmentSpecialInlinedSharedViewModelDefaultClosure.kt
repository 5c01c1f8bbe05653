/*
 * Returns the hosting activity as the ViewModel store owner; the cast fails when the fragment is
 * not attached, because activity is then null.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) :
    (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
