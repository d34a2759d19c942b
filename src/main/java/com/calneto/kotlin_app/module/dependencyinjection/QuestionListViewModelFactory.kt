/*
 * Constructs a QuestionListViewModel, resolving its one constructor argument from the scope by
 * type, and QuestionListViewModelModule wires it in.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.QuestionListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuestionListViewModelFactory : (Scope, DefinitionParameters) -> QuestionListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = QuestionListViewModel(scope.get())
}
