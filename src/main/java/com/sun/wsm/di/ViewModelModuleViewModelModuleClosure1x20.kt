/*
 * Builds a CreateRequestRemoteViewModel by resolving a UserRepository, a RequestRepository and an
 * AppRepository from the Koin scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x20 : Function2<Scope, DefinitionParameters, CreateRequestRemoteViewModel> {
    /**
     * This passes the same three dependencies in the same user, request, app order as the
     * other-request factory, and ignores the parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateRequestRemoteViewModel = CreateRequestRemoteViewModel(
        scope.get<UserRepository>(),
        scope.get<RequestRepository>(),
        scope.get<AppRepository>())
}
