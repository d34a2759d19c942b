/*
 * Builds AskHotViewModel as a reusable (Scope, DefinitionParameters) function object rather than
 * an inline definition lambda.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.AskHotViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HotAskViewModelCreator : Function2<Scope, DefinitionParameters, AskHotViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AskHotViewModel {
        // The parameters are ignored, and the only argument comes from scope.get().
        return AskHotViewModel(scope.get())
    }

}
