/*
 * Koin definition function that creates an OnBoardingViewModel, which needs no dependencies from
 * the scope.
 */
package com.sun.wsm.di

import com.sun.wsm.ui.main.splash.OnBoardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x25 : Function2<Scope, DefinitionParameters, OnBoardingViewModel> {
    /**
     * Neither the scope nor the parameters are read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingViewModel {
        return OnBoardingViewModel()
    }
}
