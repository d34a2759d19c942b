/*
 * Koin factory that creates a MyOrderViewModel from a MyOrderRepo resolved in the given scope,
 * ignoring definition parameters.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.MyOrderRepo
import com.calneto.me_kotlin.viewmodel.MyOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyOrderViewModelFactory : Function2<Scope, DefinitionParameters, MyOrderViewModel> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MyOrderViewModel {
        // Every call triggers a fresh repo, because the repo definition is factory kind.
        return MyOrderViewModel(scope.get(MyOrderRepo::class,null,null))
    }

}
