/*
 * Resolves the fragment's CreateFeedbackViewModel through Koin each time it is invoked. The
 * optional qualifier and parameter supplier are passed through unchanged.
 */
package com.sun.wsm.ui.feedback.createFeedback

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CreateFeedbackFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CreateFeedbackViewModel {

    override fun invoke(): CreateFeedbackViewModel {
        // The fragment is both the store owner and the saved-state owner, so the instance is
        // scoped to this fragment and not to its host activity.
        return owner.getViewModel(qualifier, null, { ViewModelOwner.from(owner, owner) }, CreateFeedbackViewModel::class, parameters)
    }
}
