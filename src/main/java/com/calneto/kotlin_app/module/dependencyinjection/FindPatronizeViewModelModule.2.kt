package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.model.repository.FindPatronizeRepo
import com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val findPatronizeViewModel = module {
    viewModel {
        FindPatronizeViewModel(get())
    }

    // factory gives each resolution a fresh repo, so no repo state is shared.
    factory {
        FindPatronizeRepo(get())
    }
}
