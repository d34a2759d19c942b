/*
 * Adds a Koin definition for AnalysisHomeViewModel to the given module, with
 * AnalysisHomeViewModelFactory building each instance.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers [AnalysisHomeViewModel] as a view model factory definition.
 */
internal object AnalysisHomeViewModelDeclaration : Function1<Module, Unit> {

    override operator fun invoke(module: Module): Unit = module.run {

        val definition = BeanDefinition<AnalysisHomeViewModel>(null, null, AnalysisHomeViewModel::class)
        definition.definition = ViewModel
        // Kind.Factory makes Koin call the factory on every request instead of caching one
        // instance.
        definition.kind = Kind.Factory
        declareDefinition(definition, Options(override = false))
        // Flags the definition as a view model for Koin's Android view model support.
        definition.setIsViewModel()
    }

    private val ViewModel =
        AnalysisHomeViewModelFactory
}
