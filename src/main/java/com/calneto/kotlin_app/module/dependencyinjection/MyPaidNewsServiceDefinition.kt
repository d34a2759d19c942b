package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.remote.MyPaidNewsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a MyPaidNewsService, created from the shared Retrofit instance
 */
internal object MyPaidNewsServiceDefinition : Function2<Scope, DefinitionParameters, MyPaidNewsService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyPaidNewsService {
        return scope.get<Retrofit>().create(MyPaidNewsService::class.java)
    }
}
