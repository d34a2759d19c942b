/*
 * Koin module providing FindPatronizeViewModel and FindPatronizeRepo, compiled into the shared
 * AppModuleKt class.
 */
@file:JvmName("AppModuleKt")
@file:JvmMultifileClass

package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.model.repository.FindPatronizeRepo
import com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val findPatronizeViewModel = module {

    viewModel { FindPatronizeViewModel(get()) }

    // factory builds a new FindPatronizeRepo per resolve.
    factory { FindPatronizeRepo(get()) }

}
