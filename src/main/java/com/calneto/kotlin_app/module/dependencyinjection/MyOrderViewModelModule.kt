/*
 * Adds factory-kind definitions for MyOrderViewModel and MyOrderRepo to the Koin module passed in.
 * The ViewModel's factory pulls the repo from the scope, and the repo's factory pulls
 * MyOrderService. Nothing is built until a lookup invokes these factories.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.MyOrderRepo
import com.calneto.me_kotlin.viewmodel.MyOrderViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

internal object MyOrderViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply {

            val myOrderViewModelModule = MyOrderViewModelFactory
            BeanDefinition<MyOrderViewModel>(null, null, MyOrderViewModel::class).run {
                definition = myOrderViewModelModule
                // A new MyOrderViewModel is created per lookup.
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
                // Sets the ViewModel flag in place on the definition registered just above.
                setIsViewModel()
            }

            val myOrderRepoFactory = MyOrderRepoFactory
            BeanDefinition<MyOrderRepo>(null, null, MyOrderRepo::class).run {
                definition = myOrderRepoFactory
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
            }

        }
    }

}
