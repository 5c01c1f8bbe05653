package com.sun.wsm.ui.imageChooser

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageChooserFragmentSpecialInlinedViewModelDefaultClosure(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?): () -> ImageChooserViewModel {
    override fun invoke(): ImageChooserViewModel {
        return owner.getViewModel(qualifier,parameters)
    }

}
