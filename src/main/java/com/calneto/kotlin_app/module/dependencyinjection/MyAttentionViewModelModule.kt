/*
 * Declares the MyAttention ViewModel and repo on a Koin module, both as factory kind. A ViewModel
 * lookup runs MyAttentionViewModelFactory, which looks up the repo, which runs
 * MyAttentionRepoFactory and fetches MyAttentionService. Every ViewModel request therefore creates
 * a fresh repo.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.MyAttentionRepo
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

internal object MyAttentionViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply {

            val myAttentionViewModelModule = MyAttentionViewModelFactory
            BeanDefinition<MyAttentionViewModel>(null, null, MyAttentionViewModel::class).run {
                definition = myAttentionViewModelModule
                // Factory kind means no instance is cached between lookups.
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
                // Marks this definition as a ViewModel after it has been declared, by changing the
                // same definition object.
                setIsViewModel()
            }

            val myAttentionRepoFactory = MyAttentionRepoFactory
            BeanDefinition<MyAttentionRepo>(null, null, MyAttentionRepo::class).run {
                definition = myAttentionRepoFactory
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
            }

        }
    }

}
