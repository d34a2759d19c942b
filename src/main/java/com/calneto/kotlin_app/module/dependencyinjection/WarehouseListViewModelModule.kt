/*
 * Registers a Koin module that supplies WarehouseListViewModel, passing it one dependency resolved
 * from Koin.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.stockpool_kotlin.viewmodel.WarehouseListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val warehouseListListViewModelModule = module {
    viewModel { WarehouseListViewModel(get()) }
}
