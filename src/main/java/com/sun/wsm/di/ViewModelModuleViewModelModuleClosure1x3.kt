/*
 * Koin definition function that builds a SignInViewModel from the UserRepository and
 * TokenRepository resolved in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.signIn.SignInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x3 : Function2<Scope, DefinitionParameters, SignInViewModel> {
    /**
     * The definition parameters are ignored, so only the scope supplies dependencies.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignInViewModel {
        return SignInViewModel(scope.get<UserRepository>(), scope.get<TokenRepository>())
    }
}
