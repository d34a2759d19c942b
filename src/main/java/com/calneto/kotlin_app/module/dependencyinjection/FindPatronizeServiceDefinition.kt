/*
 * Builds a FindPatronizeService by having the Retrofit instance resolved from the Koin scope
 * generate an implementation of the service interface.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.model.remote.FindPatronizeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a FindPatronizeService, created from the shared Retrofit instance
 */
internal object FindPatronizeServiceDefinition : Function2<Scope, DefinitionParameters, FindPatronizeService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FindPatronizeService {
        // The DefinitionParameters are not read, and this lookup fails unless a Retrofit
        // definition is loaded.
        return scope.get<Retrofit>().create(FindPatronizeService::class.java)
    }
}
