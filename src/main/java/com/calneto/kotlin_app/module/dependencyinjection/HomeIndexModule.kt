/*
 * Koin module that registers HomeIndexViewModel and HomeIndexRepo, each built with one dependency
 * that get() resolves.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.home_kotlin.model.repository.HomeIndexRepo
import com.calneto.home_kotlin.viewmodel.HomeIndexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeIndexViewModel = module {
    viewModel{
        HomeIndexViewModel(get())
    }

    // factory yields a fresh HomeIndexRepo every time one is resolved.
    factory{
        HomeIndexRepo(get())
    }
}
