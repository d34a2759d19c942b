/*
 * Koin module that gives ReportViewModel a ViewModel-scoped definition and ReportRepo a factory
 * definition.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.repository.ReportRepo
import com.calneto.common.viewmodel.ReportViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val reportViewModel = module {

    // get() resolves the constructor argument by its type.
    viewModel { ReportViewModel(get()) }

    factory { ReportRepo(get()) }

}
