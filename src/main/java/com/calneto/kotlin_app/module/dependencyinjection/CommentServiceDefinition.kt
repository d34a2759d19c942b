package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.remote.CommentService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a CommentService, created from the shared Retrofit instance
 */
internal object CommentServiceDefinition : Function2<Scope, DefinitionParameters, CommentService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommentService {
        return scope.get<Retrofit>().create(CommentService::class.java)
    }
}
