/*
 * Builds a GroupWorkspaceViewModel whose only dependency is a UserRepository taken from the Koin
 * scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.general.groupWorkspace.GroupWorkspaceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x14 : Function2<Scope, DefinitionParameters, GroupWorkspaceViewModel> {
    /**
     * The parameters are ignored, and resolution fails if no UserRepository is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GroupWorkspaceViewModel = GroupWorkspaceViewModel(
        scope.get<UserRepository>())
}
