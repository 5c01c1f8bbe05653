/*
 * Returns the fragment's host activity as the store owner for activity-scoped view models.
 */
package com.sun.wsm.ui.general

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class GeneralFragmentSpecialInlinedSharedViewModelDefaultClosure(fragment: Fragment): Function0<ViewModelStoreOwner> {
	val fragment: Fragment = fragment
	/**
	 * Only valid while attached; a null activity fails the cast.
	 */
	override operator fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
