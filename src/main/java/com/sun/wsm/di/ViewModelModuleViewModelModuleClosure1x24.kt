/*
 * Koin definition function that builds a CreateFeedbackViewModel from the UserRepository resolved
 * in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.feedback.createFeedback.CreateFeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x24 : Function2<Scope, DefinitionParameters, CreateFeedbackViewModel> {
    /**
     * Each call constructs a new instance, and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateFeedbackViewModel {
        return CreateFeedbackViewModel(scope.get<UserRepository>())
    }
}
