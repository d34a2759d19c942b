package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.stockpool_kotlin.model.remote.StockPoolService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a StockPoolService, created from the shared Retrofit instance
 */
internal object StockPoolServiceDefinition : Function2<Scope, DefinitionParameters, StockPoolService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StockPoolService {
        return scope.get<Retrofit>().create(StockPoolService::class.java)
    }
}
