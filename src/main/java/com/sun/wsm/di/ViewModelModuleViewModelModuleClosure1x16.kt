/*
 * Builds a CreateRequestOtherViewModel by resolving a UserRepository, a RequestRepository and an
 * AppRepository from the Koin scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x16 : Function2<Scope, DefinitionParameters, CreateRequestOtherViewModel> {
    /**
     * The arguments follow the constructor's order of user, request, app, and a missing definition
     * for any of the three makes resolution throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateRequestOtherViewModel = CreateRequestOtherViewModel(
        scope.get<UserRepository>(),
        scope.get<RequestRepository>(),
        scope.get<AppRepository>())
}
