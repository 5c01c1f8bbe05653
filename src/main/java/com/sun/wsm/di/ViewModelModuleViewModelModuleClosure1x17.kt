/*
 * Builds an ImageChooserViewModel whose only dependency is an ImageRepository taken from the Koin
 * scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.ImageRepository
import com.sun.wsm.ui.imageChooser.ImageChooserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x17 : Function2<Scope, DefinitionParameters, ImageChooserViewModel> {
    /**
     * The definition parameters are ignored, so callers cannot pass values through them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageChooserViewModel = ImageChooserViewModel(
        scope.get<ImageRepository>())
}
