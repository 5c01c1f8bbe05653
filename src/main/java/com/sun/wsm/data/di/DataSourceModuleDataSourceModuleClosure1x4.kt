/*
 * Koin definition function that builds the shared-preferences API: SharedPrefApiImpl receives the
 * scoped Context and the scoped Gson instance, so both types need definitions in the loaded
 * modules.
 */
package com.sun.wsm.data.di

import android.content.Context
import com.google.gson.Gson
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import com.sun.wsm.data.repository.source.local.api.pref.SharedPrefApiImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x4 : Function2<Scope, DefinitionParameters, SharedPrefApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SharedPrefApi {
        return SharedPrefApiImpl(scope.get<Context>(), scope.get<Gson>())
    }
}
