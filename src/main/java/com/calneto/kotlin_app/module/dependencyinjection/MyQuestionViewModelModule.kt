/*
 * Registers a Koin module that builds MyQuestionViewModel, pulling its one constructor argument
 * from the container.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myQuestionViewModelModule = module {
    viewModel<MyQuestionViewModel> { MyQuestionViewModel(get()) }

}
