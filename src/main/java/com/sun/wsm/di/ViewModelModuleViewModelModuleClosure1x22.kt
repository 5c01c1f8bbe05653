/*
 * Builds a HolidayViewModel whose only dependency is an AppRepository resolved from the Koin
 * scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.AppRepository
import com.sun.wsm.ui.holiday.HolidayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x22 : Function2<Scope, DefinitionParameters, HolidayViewModel> {
    /**
     * The definition parameters are ignored, and resolution fails if no AppRepository is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HolidayViewModel = HolidayViewModel(
        scope.get<AppRepository>())
}
