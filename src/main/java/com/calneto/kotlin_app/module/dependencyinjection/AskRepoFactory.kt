/*
 * Wraps an AskService resolved from the scope in a new AskRepo, which is the type the Ask view
 * model factories request.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.remote.AskService
import com.calneto.ask_kotlin.model.repository.AskRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AskRepoFactory : Function2<Scope, DefinitionParameters, AskRepo> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AskRepo {
        return AskRepo(scope.get<AskService>())
    }
}
