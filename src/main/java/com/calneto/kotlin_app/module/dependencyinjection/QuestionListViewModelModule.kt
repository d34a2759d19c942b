/*
 * Adds a view model definition to a Koin module by hand, pairing QuestionListViewModelFactory with
 * a new BeanDefinition.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.QuestionListViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

// Registers QuestionListViewModel as a factory-kind view model definition.
internal object QuestionListViewModelModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        val definition = BeanDefinition<QuestionListViewModel>(null, null, QuestionListViewModel::class)
        definition.definition = QuestionListViewModelFactory
        definition.kind = Kind.Factory
        // With override set to false, declaring another definition for the same type makes Koin
        // reject it instead of replacing this one.
        module.declareDefinition(definition, Options(override = false))
        // This runs after declareDefinition, but it marks the same definition object, so the view
        // model flag still reaches the registered entry.
        definition.setIsViewModel()
    }
}
