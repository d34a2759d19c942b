/*
 * Resolves Retrofit from the scope and asks it to create a MasterHomeService implementation, so
 * lookup fails when no Retrofit definition is reachable from that scope.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.model.remote.MasterHomeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MasterHomeServiceFactory : (Scope, DefinitionParameters) -> MasterHomeService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MasterHomeService =
        scope.get<Retrofit>().create(MasterHomeService::class.java)
}
