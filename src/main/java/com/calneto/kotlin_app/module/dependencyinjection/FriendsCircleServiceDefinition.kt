/*
 * Invoked by Koin with a Scope that must already hold a Retrofit, or get throws; the
 * DefinitionParameters are never read.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.friendscircle.model.remote.FriendsCircleService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition of a FriendsCircleService, created from the shared Retrofit instance
 */
internal object FriendsCircleServiceDefinition : Function2<Scope, DefinitionParameters, FriendsCircleService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FriendsCircleService {
        // create returns a proxy whose calls use that Retrofit's base URL and converters.
        return scope.get<Retrofit>().create(FriendsCircleService::class.java)
    }
}
