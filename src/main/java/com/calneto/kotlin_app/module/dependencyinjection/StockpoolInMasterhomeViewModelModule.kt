/*
 * Registers StockpoolInMasterhomeViewModel in the Koin module passed to invoke.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/*
 * Koin Module
 */
internal object StockpoolInMasterhomeViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply{
        	viewModel {
        		// The single constructor argument is looked up by type at creation time.
        		StockpoolInMasterhomeViewModel(get()) 		}
        }
    }
}
