/*
 * Builds a HomeViewModel by resolving a UserRepository and a TimesheetRepository from the Koin
 * scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.main.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x2 : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * The arguments follow the constructor's order of user then timesheet, and the parameters
     * passed in are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel = HomeViewModel(
        scope.get<UserRepository>(),
        scope.get<TimesheetRepository>())
}
