/*
 * Builds a RecommendRepo from one dependency looked up in the scope by type, and
 * RecommendHomeViewModelModule registers it as a factory.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.repository.RecommendRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecommendRepoFactory : (Scope, DefinitionParameters) -> RecommendRepo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = RecommendRepo(scope.get())
}
