/*
 * Registers StockpoolListViewModel in the Koin module passed to invoke.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/*
 * Koin Module
 */
internal object StockpoolListViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply{
        	viewModel {
        		// Koin supplies the constructor argument by type when the ViewModel is created.
        		StockpoolListViewModel(get()) 		}
        }
    }
}
