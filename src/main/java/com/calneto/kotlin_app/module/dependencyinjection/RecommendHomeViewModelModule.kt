/*
 * Declares four Koin definitions in one module call, covering three view models built by their own
 * factory objects and RecommendRepo built by RecommendRepoFactory. Each block follows the same
 * order: create a BeanDefinition, attach its factory, set the Factory kind, and declare it without
 * override. Only the view model blocks then mark their definition with setIsViewModel.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.repository.RecommendRepo
import com.calneto.recommend.viewmodel.ExpressNewsViewModel
import com.calneto.recommend.viewmodel.MasterHomeArticleModel
import com.calneto.recommend.viewmodel.NewsViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

// Registers the recommend view models and a plain factory for RecommendRepo.
internal object RecommendHomeViewModelModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        val newsDefinition = BeanDefinition<NewsViewModel>(null, null, NewsViewModel::class)
        newsDefinition.definition = NewsViewModelFactory
        // Kind.Factory makes Koin run the factory object on every request instead of keeping a
        // single shared instance.
        newsDefinition.kind = Kind.Factory
        // Setting override to false means a second definition of the same type in the loaded
        // modules is rejected rather than silently replacing this one.
        module.declareDefinition(newsDefinition, Options(override = false))
        newsDefinition.setIsViewModel()

        val expressNewsDefinition = BeanDefinition<ExpressNewsViewModel>(null, null, ExpressNewsViewModel::class)
        expressNewsDefinition.definition = ExpressNewsViewModelFactory
        expressNewsDefinition.kind = Kind.Factory
        module.declareDefinition(expressNewsDefinition, Options(override = false))
        expressNewsDefinition.setIsViewModel()

        val masterHomeArticleDefinition = BeanDefinition<MasterHomeArticleModel>(null, null, MasterHomeArticleModel::class)
        masterHomeArticleDefinition.definition = MasterHomeArticleModelFactory
        masterHomeArticleDefinition.kind = Kind.Factory
        module.declareDefinition(masterHomeArticleDefinition, Options(override = false))
        masterHomeArticleDefinition.setIsViewModel()

        // RecommendRepo skips setIsViewModel, so it stays an ordinary factory definition that
        // builds a fresh repository on every lookup.
        val recommendRepoDefinition = BeanDefinition<RecommendRepo>(null, null, RecommendRepo::class)
        recommendRepoDefinition.definition = RecommendRepoFactory
        recommendRepoDefinition.kind = Kind.Factory
        module.declareDefinition(recommendRepoDefinition, Options(override = false))
    }
}
