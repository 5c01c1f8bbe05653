/*
 * Koin definition function that builds a UserInformationViewModel from the UserRepository resolved
 * in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.general.information.UserInformationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x9 : Function2<Scope, DefinitionParameters, UserInformationViewModel> {
    /**
     * The definition parameters are not read, and each call constructs a fresh instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserInformationViewModel {
        return UserInformationViewModel(scope.get<UserRepository>())
    }
}
