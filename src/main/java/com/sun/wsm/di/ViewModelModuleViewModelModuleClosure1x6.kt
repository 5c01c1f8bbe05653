/*
 * Koin definition function that builds a NotificationViewModel from the UserRepository resolved in
 * the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.notification.NotificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x6 : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    /**
     * Each call yields a new instance, and the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModel {
        return NotificationViewModel(scope.get<UserRepository>())
    }
}
