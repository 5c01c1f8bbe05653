/*
 * Koin definition function for the remote user source, which gives UserRemoteImpl both the
 * ApiService and the Firebase DatabaseReference resolved from the scope.
 */
package com.sun.wsm.data.di

import com.google.firebase.database.DatabaseReference
import com.sun.wsm.data.repository.source.UserDataSource
import com.sun.wsm.data.repository.source.remote.UserRemoteImpl
import com.sun.wsm.data.repository.source.remote.api.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x8 : Function2<Scope, DefinitionParameters, UserDataSource.Remote> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserDataSource.Remote {
        // Each argument is looked up by type, so UserRemoteImpl receives whichever
        // DatabaseReference definition the scope holds.
        return UserRemoteImpl(
                scope.get<ApiService>(),
                scope.get<DatabaseReference>()
        )
    }
}
