/*
 * Builds a CalendarViewModel without touching the Koin scope.
 */
package com.sun.wsm.di

import com.sun.wsm.util.widget.calenderView.CalendarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x12 : Function2<Scope, DefinitionParameters, CalendarViewModel> {
    /**
     * The empty argument list means neither scope nor parameters are used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarViewModel = CalendarViewModel(
    )
}
