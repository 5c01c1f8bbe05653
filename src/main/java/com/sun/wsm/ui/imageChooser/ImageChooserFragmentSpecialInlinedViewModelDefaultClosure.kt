/*
 * Builds an ImageChooserViewModel on demand: each invoke asks Koin for the fragment's view model,
 * passing the stored optional qualifier and the optional parameters supplier.
 */
package com.sun.wsm.ui.imageChooser

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ImageChooserFragmentSpecialInlinedViewModelDefaultClosure(private val owner: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): () -> ImageChooserViewModel {
    override fun invoke(): ImageChooserViewModel {
        return owner.getViewModel(qualifier, parameters = parameters)
    }

}
