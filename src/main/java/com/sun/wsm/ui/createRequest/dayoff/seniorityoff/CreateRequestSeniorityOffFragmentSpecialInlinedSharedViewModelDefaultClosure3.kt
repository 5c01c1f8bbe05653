/*
 * Hands back the fragment's hosting activity as the view model store owner; the cast throws if the
 * fragment has no activity.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
