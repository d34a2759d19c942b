package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.home_kotlin.model.remote.HomeIndexService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a HomeIndexService, created from the shared Retrofit instance
 */
internal object HomeIndexServiceDefinition : Function2<Scope, DefinitionParameters, HomeIndexService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeIndexService {
        return scope.get<Retrofit>().create(HomeIndexService::class.java)
    }
}
