/*
 * Builds a MasterHomeRepo for Koin by resolving the MasterHomeService it wraps from the scope the
 * definition runs in.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.model.remote.MasterHomeService
import com.calneto.masterhome_kotlin.model.repository.MasterHomeRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MasterHomeRepoFactory : Function2<Scope, DefinitionParameters, MasterHomeRepo> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MasterHomeRepo {
        // The null qualifier and null parameters ask for the unnamed MasterHomeService definition;
        // the passed parameters go unused.
        return MasterHomeRepo(scope.get(MasterHomeService::class, null, null))
    }
}
