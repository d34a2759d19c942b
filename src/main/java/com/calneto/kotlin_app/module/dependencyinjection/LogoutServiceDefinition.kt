package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.remote.LogoutService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a LogoutService, created from the shared Retrofit instance
 */
internal object LogoutServiceDefinition : Function2<Scope, DefinitionParameters, LogoutService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogoutService {
        return scope.get<Retrofit>().create(LogoutService::class.java)
    }
}
