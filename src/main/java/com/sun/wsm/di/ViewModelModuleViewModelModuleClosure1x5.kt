/*
 * Koin definition function that builds a TimesheetViewModel from the timesheet, user and app
 * repositories resolved in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x5 : Function2<Scope, DefinitionParameters, TimesheetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimesheetViewModel {
        // Arguments follow the constructor's positional order: timesheet, then user, then app
        // repository.
        return TimesheetViewModel(scope.get<TimesheetRepository>(), scope.get<UserRepository>(), scope.get<AppRepository>())
    }
}
