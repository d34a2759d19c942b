package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.model.remote.StockDataService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a StockDataService, created from the shared Retrofit instance
 */
internal object StockDataServiceDefinition : Function2<Scope, DefinitionParameters, StockDataService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StockDataService {
        return scope.get<Retrofit>().create(StockDataService::class.java)
    }
}
