/*
 * Declares two Koin factory definitions in one module: AnalysisListViewModel, built by
 * AnalysisListViewModelFactory, and AnalysisRepo, built by AnalysisRepoFactory. The repository
 * definition gives the analysis view model factories an AnalysisRepo to resolve from the scope.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockanalysis.model.repository.AnalysisRepo
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers [AnalysisListViewModel] as a view model factory and [AnalysisRepo] as a plain factory.
 */
internal object AnalysisListViewModelDeclaration : Function1<Module, Unit> {

    override operator fun invoke(module: Module): Unit = module.run {

        val definition = BeanDefinition<AnalysisListViewModel>(null, null, AnalysisListViewModel::class)
        definition.definition = ViewModel
        definition.kind = Kind.Factory
        declareDefinition(definition, Options(override = false))
        // Only the view model is flagged; AnalysisRepo stays a plain factory definition.
        definition.setIsViewModel()
        val repoDefinition = BeanDefinition<AnalysisRepo>(null, null, AnalysisRepo::class)
        repoDefinition.definition = AnalysisRepoFactory
        repoDefinition.kind = Kind.Factory
        // Also declared without override, so this repository definition cannot silently replace
        // another AnalysisRepo definition.
        declareDefinition(repoDefinition, Options(override = false))
    }

    private val ViewModel =
        AnalysisListViewModelFactory
}
