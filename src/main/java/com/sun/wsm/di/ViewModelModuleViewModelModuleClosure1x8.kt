/*
 * Koin definition function that builds a GeneralViewModel from the UserRepository and
 * TokenRepository resolved in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.general.GeneralViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x8 : Function2<Scope, DefinitionParameters, GeneralViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeneralViewModel {
        // Argument order is the user repository, then the token repository.
        return GeneralViewModel(scope.get<UserRepository>(), scope.get<TokenRepository>())
    }
}
