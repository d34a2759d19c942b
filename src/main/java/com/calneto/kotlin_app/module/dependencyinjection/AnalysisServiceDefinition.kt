package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockanalysis.model.remote.AnalysisService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a AnalysisService, created from the shared Retrofit instance
 */
internal object AnalysisServiceDefinition : Function2<Scope, DefinitionParameters, AnalysisService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AnalysisService {
        return scope.get<Retrofit>().create(AnalysisService::class.java)
    }
}
