/*
 * Builds a PersonalRequestsViewModel by resolving three repositories from the Koin scope and
 * passing them to its constructor.
 */
package com.sun.wsm.di

import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.personalRequest.PersonalRequestsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x11 : Function2<Scope, DefinitionParameters, PersonalRequestsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalRequestsViewModel {
        // The locals are fetched in request, user, app order but passed as request, app, user, so
        // keep the constructor's order when editing either.
        val requestRepository = scope.get<RequestRepository>()
        val userRepository = scope.get<UserRepository>()
        val appRepository = scope.get<AppRepository>()
        return PersonalRequestsViewModel(requestRepository, appRepository, userRepository)
    }
}
