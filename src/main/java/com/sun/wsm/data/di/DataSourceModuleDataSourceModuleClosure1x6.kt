/*
 * Koin definition function for the local token source, which resolves SharedPrefApi from the scope
 * and hands it to TokenLocalImpl, so storage goes through whichever SharedPrefApi definition is
 * bound.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.repository.source.TokenDataSource
import com.sun.wsm.data.repository.source.local.TokenLocalImpl
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x6 : Function2<Scope, DefinitionParameters, TokenDataSource.Local> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TokenDataSource.Local {
        return TokenLocalImpl(scope.get<SharedPrefApi>())
    }
}
