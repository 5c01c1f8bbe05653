/*
 * Builds a MainViewModel from the Koin scope by resolving a TokenRepository and a UserRepository
 * in turn.
 */
package com.sun.wsm.di

import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x1 : Function2<Scope, DefinitionParameters, MainViewModel> {
    /**
     * The definition parameters go unused, and Koin throws if either repository has no definition
     * in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel = MainViewModel(
        scope.get<TokenRepository>(),
        scope.get<UserRepository>())
}
