/*
 * Koin module that registers SearchViewModel; its get() dependency must come from another loaded
 * module.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchViewModel = module {

    viewModel { SearchViewModel(get()) }
}
