/*
 * Koin definition function for the remote personal-request source, which builds
 * PersonalRequestRemoteImpl around the ApiService fetched from the scope.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.repository.source.PersonalRequestDataSource
import com.sun.wsm.data.repository.source.remote.PersonalRequestRemoteImpl
import com.sun.wsm.data.repository.source.remote.api.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x10 : Function2<Scope, DefinitionParameters, PersonalRequestDataSource.Remote> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PersonalRequestDataSource.Remote {
        // Koin's get throws if no ApiService definition is loaded, and params are unused.
        return PersonalRequestRemoteImpl(scope.get<ApiService>())
    }
}
