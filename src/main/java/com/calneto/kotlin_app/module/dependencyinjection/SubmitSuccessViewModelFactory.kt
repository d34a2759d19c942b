package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.SubmitSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/*
 * Definition
 */
internal val SubmitSuccessViewModelFactory : Function2<Scope, DefinitionParameters, SubmitSuccessViewModel> = { scope, parameters ->
	SubmitSuccessViewModel(scope.get()) 
}
