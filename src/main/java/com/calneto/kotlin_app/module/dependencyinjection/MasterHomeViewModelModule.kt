/*
 * Adds two factory-kind Koin definitions to the module it is invoked on. One is for
 * MasterHomeViewModel and is marked as a ViewModel; the other is for MasterHomeRepo. Koin calls
 * each definition's factory object on every lookup.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.model.repository.MasterHomeRepo
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

internal object MasterHomeViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply {

            val masterHomeViewModelModule = MasterHomeViewModelFactory
            BeanDefinition<MasterHomeViewModel>(null, null, MasterHomeViewModel::class).run {
                definition = masterHomeViewModelModule
                // Factory kind gives a new instance on every lookup rather than one shared
                // instance.
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
                // This mutates the definition object declared just above, so the ViewModel flag
                // still takes effect after registration.
                setIsViewModel()
            }

            val masterHomeRepoFactory = MasterHomeRepoFactory
            BeanDefinition<MasterHomeRepo>(null, null, MasterHomeRepo::class).run {
                definition = masterHomeRepoFactory
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
            }

        }
    }

}
