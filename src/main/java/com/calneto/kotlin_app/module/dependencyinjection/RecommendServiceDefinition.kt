package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.remote.RecommendService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a RecommendService, created from the shared Retrofit instance
 */
internal object RecommendServiceDefinition : Function2<Scope, DefinitionParameters, RecommendService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendService {
        return scope.get<Retrofit>().create(RecommendService::class.java)
    }
}
