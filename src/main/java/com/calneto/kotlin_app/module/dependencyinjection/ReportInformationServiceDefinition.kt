/*
 * Koin calls invoke with its current scope, and Retrofit.create turns the ReportInformationService
 * interface into a proxy whose calls become HTTP requests.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.remote.ReportInformationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a ReportInformationService, created from the shared Retrofit instance
 */
internal object ReportInformationServiceDefinition : Function2<Scope, DefinitionParameters, ReportInformationService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportInformationService {
        // Fails if no Retrofit is declared in the scope, and Retrofit.create rejects the class if
        // it is not an interface; the parameters go unused.
        return scope.get<Retrofit>().create(ReportInformationService::class.java)
    }
}
