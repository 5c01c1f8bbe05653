/*
 * Koin definition function that resolves the Context from the scope and passes it to
 * contentResolver, returning that context's ContentResolver.
 */
package com.sun.wsm.data.di

import android.content.ContentResolver
import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x1 : Function2<Scope, DefinitionParameters, ContentResolver> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ContentResolver {
        // The definition parameters are not used here.
        return contentResolver(androidContext = scope.get<Context>())
    }
}
