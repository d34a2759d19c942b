/*
 * Adds stock-pick definitions to the Koin module passed to invoke. Koin fills each get() by the
 * constructor parameter's type when an instance is requested, so declaration order does not
 * matter.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockpick.model.repository.StockPickRepo
import com.calneto.guqu_kotlin.stockpick.viewmodel.StockPickViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/*
 * Koin Module
 */
internal object StockPickViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply{
        	viewModel {
        		StockPickViewModel(get()) 		}

        	// Factory scope: every lookup builds a new StockPickRepo.
        	factory <StockPickRepo>{
        		StockPickRepo(get()) 		}
        }
    }
}
