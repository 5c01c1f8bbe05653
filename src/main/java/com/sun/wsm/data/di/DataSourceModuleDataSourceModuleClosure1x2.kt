/*
 * Koin definition function that fetches the Context from the scope and calls appDatabase, which
 * opens the Room database with its registered migrations.
 */
package com.sun.wsm.data.di

import android.content.Context
import com.sun.wsm.data.repository.source.local.api.db.DatabaseManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x2 : Function2<Scope, DefinitionParameters, DatabaseManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DatabaseManager {
        return appDatabase(androidContext = scope.get<Context>())
    }
}
