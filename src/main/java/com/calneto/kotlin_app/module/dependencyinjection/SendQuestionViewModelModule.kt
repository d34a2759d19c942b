/*
 * Koin module that registers SendQuestionViewModel, with each instance tied to the requesting
 * owner's ViewModel lifecycle.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.SendQuestionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sendQuestionViewModelModule = module {

    viewModel { SendQuestionViewModel(get()) }
}
