/*
 * Koin module that provides ReportInformationViewModel through the viewModel scope and builds a
 * new ReportInformationRepo on every lookup.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.ReportInformationRepo
import com.calneto.me_kotlin.viewmodel.ReportInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val reportInformationViewModel = module {

    viewModel { ReportInformationViewModel(get()) }

    // A factory caches no instance between lookups.
    factory { ReportInformationRepo(get()) }

}
