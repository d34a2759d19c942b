/*
 * Invoked by Koin with a Scope that must already hold a Retrofit, or get throws; the
 * DefinitionParameters are ignored.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.model.remote.AISignalDataService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a AISignalDataService, created from the shared Retrofit instance
 */
internal object AISignalDataServiceDefinition : Function2<Scope, DefinitionParameters, AISignalDataService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AISignalDataService {
        // create returns a proxy whose calls use that Retrofit's base URL and converters.
        return scope.get<Retrofit>().create(AISignalDataService::class.java)
    }
}
