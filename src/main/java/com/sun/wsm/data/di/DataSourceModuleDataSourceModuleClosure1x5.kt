/*
 * Koin definition function that wraps the scoped DatabaseManager in DatabaseApiImpl, so resolving
 * DatabaseApi first resolves the DatabaseManager definition.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.repository.source.local.api.DatabaseApi
import com.sun.wsm.data.repository.source.local.api.db.DatabaseApiImpl
import com.sun.wsm.data.repository.source.local.api.db.DatabaseManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x5 : Function2<Scope, DefinitionParameters, DatabaseApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DatabaseApi {
        return DatabaseApiImpl(scope.get<DatabaseManager>())
    }
}
