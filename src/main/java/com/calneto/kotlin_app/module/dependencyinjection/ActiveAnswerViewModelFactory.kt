/*
 * Creates a new ActiveAnswerViewModel each time Koin runs this definition, taking its AskRepo from
 * the requesting scope; the definition parameters are never read.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActiveAnswerViewModelFactory : Function2<Scope, DefinitionParameters, ActiveAnswerViewModel> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ActiveAnswerViewModel {
        return ActiveAnswerViewModel(scope.get<AskRepo>())
    }
}
