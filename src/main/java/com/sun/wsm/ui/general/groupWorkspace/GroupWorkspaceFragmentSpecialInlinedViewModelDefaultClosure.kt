package com.sun.wsm.ui.general.groupWorkspace

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provides a lazy initialization of [GroupWorkspaceViewModel] using Koin.
 *
 * This class creates an instance of [GroupWorkspaceViewModel] when needed,
 * resolving it for the provided [LifecycleOwner].
 *
 * @property owner The [LifecycleOwner] (e.g., Fragment or Activity) that holds the ViewModel.
 * @property qualifier An optional [Qualifier] used for Koin dependency resolution.
 * @property parameters An optional lambda to provide parameters necessary for the ViewModel creation.
 */
class GroupWorkspaceFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> GroupWorkspaceViewModel { // This represents the lazy initialization logic for the ViewModel
    /**
     * Returns an instance of [GroupWorkspaceViewModel].
     *
     * @return The [GroupWorkspaceViewModel] instance.
     */
    override fun invoke(): GroupWorkspaceViewModel =
        owner.getViewModel(
            qualifier,
            clazz = GroupWorkspaceViewModel::class,
            parameters = parameters,
        )
}
