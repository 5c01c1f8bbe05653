/*
 * Supplies the fragment's activity as the ViewModelStoreOwner, and throws TypeCastException
 * instead of returning null when the fragment has no activity.
 */
package com.sun.wsm.ui.general.information

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class UserInformationFragmentSpecialInlinedSharedViewModelDefaultClosure (
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment.activity
        ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")

}
