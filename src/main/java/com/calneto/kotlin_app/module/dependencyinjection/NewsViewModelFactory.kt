/*
 * Builds a NewsViewModel for Koin, looking up its single dependency from the scope by the
 * constructor's parameter type.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.viewmodel.NewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsViewModelFactory : (Scope, DefinitionParameters) -> NewsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NewsViewModel(scope.get())
}
