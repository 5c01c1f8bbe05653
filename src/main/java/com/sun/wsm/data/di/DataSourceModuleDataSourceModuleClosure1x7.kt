/*
 * Koin definition function for the local user source, which combines the database API and the
 * shared-preferences API in one UserLocalImpl.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.repository.source.UserDataSource
import com.sun.wsm.data.repository.source.local.UserLocalImpl
import com.sun.wsm.data.repository.source.local.api.DatabaseApi
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x7 : Function2<Scope, DefinitionParameters, UserDataSource.Local> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserDataSource.Local {
        // Both dependencies are resolved from the same scope before construction, so a missing
        // definition for either makes this call fail.
        return UserLocalImpl(
                scope.get<DatabaseApi>(),
                scope.get<SharedPrefApi>()
        )
    }
}
