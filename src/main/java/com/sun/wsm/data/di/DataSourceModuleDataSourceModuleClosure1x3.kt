/*
 * Koin definition function that returns the Firebase root reference from firebaseDatabase, without
 * reading the scope or the parameters.
 */
package com.sun.wsm.data.di

import com.google.firebase.database.DatabaseReference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x3 : Function2<Scope, DefinitionParameters, DatabaseReference> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DatabaseReference {
        return firebaseDatabase()
    }
}
