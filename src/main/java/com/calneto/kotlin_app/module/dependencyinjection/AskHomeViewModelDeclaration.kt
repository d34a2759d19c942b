/*
 * Registers AskHomeViewModel in the given Koin module as a view model definition whose instances
 * come from AskHomeViewModelFactory.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.AskHomeViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers [AskHomeViewModel] as a view model factory definition.
 */
internal object AskHomeViewModelDeclaration : Function1<Module, Unit> {

    override operator fun invoke(module: Module): Unit = module.run {

        // Both nulls leave the definition without a qualifier or scope name, so it is found by its
        // type alone.
        val definition = BeanDefinition<AskHomeViewModel>(null, null, AskHomeViewModel::class)
        definition.definition = ViewModel
        definition.kind = Kind.Factory
        declareDefinition(definition, Options(override = false))
        definition.setIsViewModel()
    }

    private val ViewModel =
        AskHomeViewModelFactory
}
