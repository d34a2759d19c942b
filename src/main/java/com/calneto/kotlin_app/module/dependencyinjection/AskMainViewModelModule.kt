/*
 * Koin module supplying AskMainViewModel and AskRepo, compiled with sibling files into one
 * AppModuleKt class.
 */
@file:JvmName("AppModuleKt")
@file:JvmMultifileClass

package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.AskMainViewModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val askMainViewModelModule = module {

    viewModel { AskMainViewModel(get()) }

    // factory makes a new AskRepo per lookup.
    factory { AskRepo(get()) }

}
