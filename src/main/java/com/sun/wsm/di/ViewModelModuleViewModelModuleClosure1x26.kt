/*
 * Koin definition function that creates a SearchViewModel with no injected dependencies.
 */
package com.sun.wsm.di

import com.sun.wsm.ui.createRequest.overtime.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x26 : Function2<Scope, DefinitionParameters, SearchViewModel> {
    /**
     * The scope and parameters go unused, and each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel {
        return SearchViewModel()
    }
}
