/*
 * Creates a MyOrderService from the Retrofit held by the scope, so the service uses that
 * Retrofit's base URL, client and converters.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.remote.MyOrderService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MyOrderServiceFactory : (Scope, DefinitionParameters) -> MyOrderService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyOrderService =
        scope.get<Retrofit>().create(MyOrderService::class.java)
}
