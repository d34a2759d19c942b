package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.remote.AskService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a AskService, created from the shared Retrofit instance
 */
internal object AskServiceDefinition : Function2<Scope, DefinitionParameters, AskService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AskService {
        return scope.get<Retrofit>().create(AskService::class.java)
    }
}
