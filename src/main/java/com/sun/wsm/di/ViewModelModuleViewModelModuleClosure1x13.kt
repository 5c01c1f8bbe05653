/*
 * Builds a CreateRequestOtViewModel from a UserRepository and a RequestRepository resolved from
 * the Koin scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x13 : Function2<Scope, DefinitionParameters, CreateRequestOtViewModel> {
    /**
     * The arguments follow the constructor's order, user then request, and the definition
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateRequestOtViewModel = CreateRequestOtViewModel(
        scope.get<UserRepository>(),
        scope.get<RequestRepository>())
}
