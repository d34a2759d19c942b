/*
 * Builds a MasterHomeArticleModel for Koin, resolving its one constructor argument from the scope
 * by inferred type, while the definition parameters stay unused.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.viewmodel.MasterHomeArticleModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MasterHomeArticleModelFactory : (Scope, DefinitionParameters) -> MasterHomeArticleModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MasterHomeArticleModel(scope.get())
}
