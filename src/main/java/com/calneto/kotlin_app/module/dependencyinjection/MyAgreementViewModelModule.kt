/*
 * Registers the MyAgreement chain on a Koin module: a ViewModel definition built by
 * MyAgreementViewModelFactory and a repo definition built by MyAgreementRepoFactory. Requesting
 * the ViewModel asks the scope for the repo, which in turn asks for MyAgreementService. That
 * service must therefore be resolvable from the same scope at request time.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.MyAgreementRepo
import com.calneto.me_kotlin.viewmodel.MyAgreementViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

internal object MyAgreementViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply {

            // The ViewModel can be declared before the repo it needs because its factory resolves
            // the repo only when invoked.
            val myAgreementViewModelModule = MyAgreementViewModelFactory
            BeanDefinition<MyAgreementViewModel>(null, null, MyAgreementViewModel::class).run {
                definition = myAgreementViewModelModule
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
                // Flags the already declared definition as a ViewModel; the flag is set on the
                // same object the module holds.
                setIsViewModel()
            }

            val myAgreementRepoFactory = MyAgreementRepoFactory
            BeanDefinition<MyAgreementRepo>(null, null, MyAgreementRepo::class).run {
                definition = myAgreementRepoFactory
                kind = Kind.Factory
                module.declareDefinition(this, Options(false, false))
            }

        }
    }

}
