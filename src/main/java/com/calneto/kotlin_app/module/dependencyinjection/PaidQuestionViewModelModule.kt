/*
 * Koin module supplying PaidQuestionViewModel, whose one constructor argument is resolved from the
 * container at creation.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paidQuestionViewModelModule = module {
    viewModel<PaidQuestionViewModel> { PaidQuestionViewModel(get()) }

}
