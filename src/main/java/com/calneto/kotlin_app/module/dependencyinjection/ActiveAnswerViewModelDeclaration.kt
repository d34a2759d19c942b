/*
 * Adds a Koin factory definition for ActiveAnswerViewModel to the module it is applied to, with
 * ActiveAnswerViewModelFactory creating the instances.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers [ActiveAnswerViewModel] as a view model factory definition.
 */
internal object ActiveAnswerViewModelDeclaration : Function1<Module, Unit> {

    override operator fun invoke(module: Module): Unit = module.run {

        val definition = BeanDefinition<ActiveAnswerViewModel>(null, null, ActiveAnswerViewModel::class)
        definition.definition = ViewModel
        definition.kind = Kind.Factory
        // Override is off, so this definition is not allowed to replace another one declared for
        // the same type.
        declareDefinition(definition, Options(override = false))
        // The flag is set after declaring, which still works because the module holds this same
        // definition object.
        definition.setIsViewModel()
    }

    private val ViewModel =
        ActiveAnswerViewModelFactory
}
