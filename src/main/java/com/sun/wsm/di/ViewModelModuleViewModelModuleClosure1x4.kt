/*
 * Koin definition function that builds a MenuViewModel from the UserRepository resolved in the
 * given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.menu.MenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x4 : Function2<Scope, DefinitionParameters, MenuViewModel> {
    /**
     * The passed parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MenuViewModel {
        return MenuViewModel(scope.get<UserRepository>())
    }
}
