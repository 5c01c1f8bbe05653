/*
 * Koin definition function that builds a StatisticViewModel from a UserRepository and a
 * TimesheetRepository, both resolved in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.statistics.StatisticViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x27 : Function2<Scope, DefinitionParameters, StatisticViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StatisticViewModel {
        // Constructor arguments are positional, so the user repository comes first and the
        // timesheet repository second.
        return StatisticViewModel(scope.get<UserRepository>(), scope.get<TimesheetRepository>())
    }
}
