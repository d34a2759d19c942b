/*
 * Constructs AskMainViewModel from an AskRepo pulled out of the scope; the definition parameters
 * go unread, so nothing passed at injection time changes what is built.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.ask_kotlin.viewmodel.AskMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AskMainViewModelFactory : Function2<Scope, DefinitionParameters, AskMainViewModel> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AskMainViewModel {
        return AskMainViewModel(scope.get<AskRepo>())
    }
}
