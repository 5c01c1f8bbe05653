/*
 * Builds a CreateRequestSeniorityOffViewModel from a UserRepository and a RequestRepository
 * resolved from the Koin scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.createRequest.dayoff.seniorityoff.CreateRequestSeniorityOffViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x19 : Function2<Scope, DefinitionParameters, CreateRequestSeniorityOffViewModel> {
    /**
     * Like the overtime factory, this passes user then request and ignores the definition
     * parameters, and resolution fails if either repository is undefined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateRequestSeniorityOffViewModel = CreateRequestSeniorityOffViewModel(
        scope.get<UserRepository>(),
        scope.get<RequestRepository>())
}
