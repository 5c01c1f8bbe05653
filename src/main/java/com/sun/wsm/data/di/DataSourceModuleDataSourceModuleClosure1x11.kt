/*
 * Koin definition function that returns a new ImageLocalImpl for the ImageDataSource type, reading
 * nothing from the scope or from the parameters.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.repository.source.ImageDataSource
import com.sun.wsm.data.repository.source.local.ImageLocalImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x11 : Function2<Scope, DefinitionParameters, ImageDataSource> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ImageDataSource {
        return ImageLocalImpl()
    }
}
