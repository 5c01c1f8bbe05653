/*
 * Builds an EmptyViewModel with no dependencies.
 */
package com.sun.wsm.di

import com.sun.wsm.base.EmptyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x10 : Function2<Scope, DefinitionParameters, EmptyViewModel> {
    /**
     * It reads neither the scope nor the parameters, and each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmptyViewModel = EmptyViewModel()
}
