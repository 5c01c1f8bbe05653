/*
 * Builds a CreateRequestDayOffViewModel by resolving user, request and token repositories from the
 * Koin scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x18 : Function2<Scope, DefinitionParameters, CreateRequestDayOffViewModel> {
    /**
     * The arguments follow the constructor's order of user, request, token, unlike MainViewModel,
     * which takes the token repository first, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateRequestDayOffViewModel = CreateRequestDayOffViewModel(
        scope.get<UserRepository>(),
        scope.get<RequestRepository>(),
        scope.get<TokenRepository>())
}
