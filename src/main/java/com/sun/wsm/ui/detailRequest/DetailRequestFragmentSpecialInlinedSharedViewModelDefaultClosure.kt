/*
 * Supplies the hosting activity as the ViewModel store owner, so a ViewModel is shared at activity
 * scope.
 */
package com.sun.wsm.ui.detailRequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DetailRequestFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws TypeCastException when the fragment is not attached and has no activity.
        return fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
    }
}
