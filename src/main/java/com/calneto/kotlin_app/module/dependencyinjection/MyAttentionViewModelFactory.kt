/*
 * Koin factory that resolves a MyAttentionRepo from the scope and hands it to a new
 * MyAttentionViewModel; definition parameters are unused.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.MyAttentionRepo
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAttentionViewModelFactory : Function2<Scope, DefinitionParameters, MyAttentionViewModel> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MyAttentionViewModel {
        // This lookup invokes MyAttentionRepoFactory, which in turn resolves MyAttentionService,
        // so one call builds the whole chain.
        return MyAttentionViewModel(scope.get(MyAttentionRepo::class,null,null))
    }

}
