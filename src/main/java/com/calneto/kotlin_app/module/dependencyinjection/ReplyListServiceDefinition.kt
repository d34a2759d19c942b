package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.remote.ReplyListService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a ReplyListService, created from the shared Retrofit instance
 */
internal object ReplyListServiceDefinition : Function2<Scope, DefinitionParameters, ReplyListService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReplyListService {
        return scope.get<Retrofit>().create(ReplyListService::class.java)
    }
}
