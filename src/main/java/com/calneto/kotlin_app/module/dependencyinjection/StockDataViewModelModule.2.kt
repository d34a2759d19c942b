package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.model.repository.StockDataRepo
import com.calneto.market_kotlin.viewmodel.StockDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/*
 * Koin Module
 */
internal object StockDataViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply{
        	viewModel {
        		// The argument is resolved only when a view model is requested, not when the
        		// module loads.
        		StockDataViewModel(get()) 		}

        	factory <StockDataRepo>{
        		StockDataRepo(get()) 		}
        }
    }
}
