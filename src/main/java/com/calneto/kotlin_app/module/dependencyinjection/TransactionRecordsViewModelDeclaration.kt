/*
 * Hooks TransactionRecordsViewModel into a Koin module as a factory-kind view model definition,
 * delegating instance creation to TransactionRecordsViewModelFactory.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers [TransactionRecordsViewModel] as a view model factory definition.
 */
internal object TransactionRecordsViewModelDeclaration : Function1<Module, Unit> {

    override operator fun invoke(module: Module): Unit = module.run {

        // The type argument and the class literal must name the same view model, since the class
        // is the type Koin indexes the definition under.
        val definition = BeanDefinition<TransactionRecordsViewModel>(null, null, TransactionRecordsViewModel::class)
        definition.definition = ViewModel
        definition.kind = Kind.Factory
        declareDefinition(definition, Options(override = false))
        definition.setIsViewModel()
    }

    private val ViewModel =
        TransactionRecordsViewModelFactory
}
