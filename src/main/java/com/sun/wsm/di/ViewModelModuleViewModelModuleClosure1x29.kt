/*
 * Koin definition function that builds a WorkingPlanViewModel from a RequestRepository and a
 * UserRepository, both resolved in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.workingPlan.WorkingPlanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x29 : Function2<Scope, DefinitionParameters, WorkingPlanViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WorkingPlanViewModel {
        // Argument order is the request repository, then the user repository.
        return WorkingPlanViewModel(scope.get<RequestRepository>(), scope.get<UserRepository>())
    }
}
