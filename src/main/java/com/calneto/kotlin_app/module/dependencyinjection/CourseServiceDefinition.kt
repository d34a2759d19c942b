package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.video.model.remote.CourseService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a CourseService, created from the shared Retrofit instance
 */
internal object CourseServiceDefinition : Function2<Scope, DefinitionParameters, CourseService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseService {
        return scope.get<Retrofit>().create(CourseService::class.java)
    }
}
