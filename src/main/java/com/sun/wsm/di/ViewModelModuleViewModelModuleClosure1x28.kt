/*
 * Koin definition function that builds a ListRequestsViewModel from the RequestRepository resolved
 * in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.RequestRepository
import com.sun.wsm.ui.timesheet.listRequests.ListRequestsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x28 : Function2<Scope, DefinitionParameters, ListRequestsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ListRequestsViewModel {
        // Resolution fails if the scope has no RequestRepository definition.
        return ListRequestsViewModel(scope.get<RequestRepository>())
    }
}
