/*
 * Koin definition function that builds a FeedbackViewModel from the UserRepository resolved in the
 * given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.feedback.feedbackList.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x23 : Function2<Scope, DefinitionParameters, FeedbackViewModel> {
    /**
     * The definition parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedbackViewModel {
        return FeedbackViewModel(scope.get<UserRepository>())
    }
}
