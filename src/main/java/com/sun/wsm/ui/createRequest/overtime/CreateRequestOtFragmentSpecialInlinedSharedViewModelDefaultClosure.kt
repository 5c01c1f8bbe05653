/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner; a detached fragment has a null
 * activity, so the cast throws.
 */
package com.sun.wsm.ui.createRequest.overtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CreateRequestOtFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
