package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.video.model.remote.NoticeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a NoticeService, created from the shared Retrofit instance
 */
internal object NoticeServiceDefinition : Function2<Scope, DefinitionParameters, NoticeService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NoticeService {
        return scope.get<Retrofit>().create(NoticeService::class.java)
    }
}
