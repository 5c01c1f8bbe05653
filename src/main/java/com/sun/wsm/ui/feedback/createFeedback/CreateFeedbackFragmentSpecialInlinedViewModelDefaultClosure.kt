package com.sun.wsm.ui.feedback.createFeedback

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CreateFeedbackFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CreateFeedbackViewModel {

    override fun invoke(): CreateFeedbackViewModel {
        return owner.getViewModel(CreateFeedbackViewModel::class, qualifier, parameters)
    }
}
