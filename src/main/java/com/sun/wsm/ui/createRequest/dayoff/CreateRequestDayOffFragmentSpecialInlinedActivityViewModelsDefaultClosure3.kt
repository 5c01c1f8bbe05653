/*
 * Returns the activity's default view model factory; call it only while the fragment is attached,
 * since requireActivity throws otherwise.
 */
package com.sun.wsm.ui.createRequest.dayoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class CreateRequestDayOffFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
