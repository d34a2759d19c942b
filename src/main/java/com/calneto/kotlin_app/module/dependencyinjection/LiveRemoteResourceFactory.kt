/*
 * Creates the LiveRemoteResource implementation from the Retrofit instance resolved in the scope,
 * so a Retrofit definition must be reachable before this can resolve.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.live_kotlin.model.remote.LiveRemoteResource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LiveRemoteResourceFactory : (Scope, DefinitionParameters) -> LiveRemoteResource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveRemoteResource =
        scope.get<Retrofit>().create(LiveRemoteResource::class.java)
}
