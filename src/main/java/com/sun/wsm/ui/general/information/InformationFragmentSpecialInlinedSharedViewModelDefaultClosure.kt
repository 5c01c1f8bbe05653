/*
 * Returns the fragment's host activity as the ViewModel store owner; the cast throws if the
 * fragment has no activity.
 */
package com.sun.wsm.ui.general.information

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class InformationFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner

}
