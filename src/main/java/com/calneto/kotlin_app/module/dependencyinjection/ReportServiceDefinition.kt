package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.remote.ReportService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a ReportService, created from the shared Retrofit instance
 */
internal object ReportServiceDefinition : Function2<Scope, DefinitionParameters, ReportService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportService {
        return scope.get<Retrofit>().create(ReportService::class.java)
    }
}
