/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner; the cast throws if the
 * fragment has no activity.
 */
package com.sun.wsm.ui.createRequest.remote

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CreateRequestRemoteFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) :
        () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }

}
