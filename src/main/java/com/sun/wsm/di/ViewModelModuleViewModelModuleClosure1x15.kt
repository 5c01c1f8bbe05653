/*
 * Builds an UpdateRemoteAddressViewModel from a single UserRepository resolved out of the Koin
 * scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.updateRemoteAddress.UpdateRemoteAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x15 : Function2<Scope, DefinitionParameters, UpdateRemoteAddressViewModel> {
    /**
     * The definition parameters go unused, and each call resolves the repository again before
     * constructing the view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateRemoteAddressViewModel = UpdateRemoteAddressViewModel(
        scope.get<UserRepository>())
}
