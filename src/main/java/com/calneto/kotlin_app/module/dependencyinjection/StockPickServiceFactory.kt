/*
 * Makes a StockPickService by having the Retrofit resolved from the scope implement the interface,
 * which requires Retrofit to resolve first, while the definition parameters are ignored.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockpick.model.remote.StockPickService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object StockPickServiceFactory : (Scope, DefinitionParameters) -> StockPickService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StockPickService =
        scope.get<Retrofit>().create(StockPickService::class.java)
}
