/*
 * Builds an ExpressNewsViewModel for Koin, taking its single constructor argument from the scope
 * by inferred type and ignoring the definition parameters.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.viewmodel.ExpressNewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpressNewsViewModelFactory : (Scope, DefinitionParameters) -> ExpressNewsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ExpressNewsViewModel(scope.get())
}
