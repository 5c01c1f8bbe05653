/*
 * Koin definition function for the app-level remote source, which wraps the scoped ApiService in
 * AppRemoteImpl and returns it as AppDataSource.Remote.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.repository.source.AppDataSource
import com.sun.wsm.data.repository.source.remote.AppRemoteImpl
import com.sun.wsm.data.repository.source.remote.api.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x12 : Function2<Scope, DefinitionParameters, AppDataSource.Remote> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AppDataSource.Remote {
        // Resolution fails with a Koin error if no ApiService is defined.
        return AppRemoteImpl(scope.get<ApiService>())
    }
}
