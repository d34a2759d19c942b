/*
 * Produces a new AskHomeViewModel on each call, passing it the AskRepo found in the requesting
 * scope; any definition parameters are ignored.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.ask_kotlin.viewmodel.AskHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AskHomeViewModelFactory : Function2<Scope, DefinitionParameters, AskHomeViewModel> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AskHomeViewModel {
        return AskHomeViewModel(scope.get<AskRepo>())
    }
}
