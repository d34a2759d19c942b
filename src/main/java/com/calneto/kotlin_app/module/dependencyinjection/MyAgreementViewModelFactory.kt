/*
 * Koin factory that wraps a MyAgreementRepo, looked up in the calling scope, in a new
 * MyAgreementViewModel, ignoring any definition parameters.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.MyAgreementRepo
import com.calneto.me_kotlin.viewmodel.MyAgreementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAgreementViewModelFactory : Function2<Scope, DefinitionParameters, MyAgreementViewModel> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MyAgreementViewModel {
        // The repo is registered as factory kind, so each ViewModel built here gets its own new
        // repo.
        return MyAgreementViewModel(scope.get(MyAgreementRepo::class,null,null))
    }

}
