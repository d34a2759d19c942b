/*
 * Adds stock-pool detail definitions to the Koin module passed to invoke. Each get() is resolved
 * by type from that module's graph when Koin creates the instance.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.stockpool_kotlin.model.repository.StockPoolRepo
import com.calneto.stockpool_kotlin.viewmodel.StockpoolDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/*
 * Koin Module
 */
internal object StockpoolDetailViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply{
        	viewModel {
        		StockpoolDetailViewModel(get()) 		}

        	// Factory scope: each resolution returns a new StockPoolRepo.
        	factory <StockPoolRepo>{
        		StockPoolRepo(get()) 		}
        }
    }
}
