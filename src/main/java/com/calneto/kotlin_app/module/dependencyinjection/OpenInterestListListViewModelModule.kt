/*
 * Koin module supplying OpenInterestlListViewModel; get() resolves its one argument from a binding
 * in a loaded module.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.stockpool_kotlin.viewmodel.OpenInterestlListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val openInterestListListViewModelModule = module {
    viewModel<OpenInterestlListViewModel> { OpenInterestlListViewModel(get()) }

}
