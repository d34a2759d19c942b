/*
 * Koin module that supplies StockDataViewModel and a StockDataRepo factory, each resolving its
 * constructor argument with get().
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.model.repository.StockDataRepo
import com.calneto.market_kotlin.viewmodel.StockDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val stockDataViewModel = module {

    viewModel { StockDataViewModel(get()) }

    factory { StockDataRepo(get()) }

}
