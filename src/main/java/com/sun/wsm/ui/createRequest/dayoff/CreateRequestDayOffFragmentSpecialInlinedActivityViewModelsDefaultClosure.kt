/*
 * Returns the hosting activity's ViewModelStore, so models kept there are shared by its fragments;
 * requireActivity throws if the fragment is detached.
 */
package com.sun.wsm.ui.createRequest.dayoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class CreateRequestDayOffFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
