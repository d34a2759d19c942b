/*
 * Builds a MasterHomeViewModel for Koin, handing it the MasterHomeRepo resolved from the same
 * scope rather than building one here.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.masterhome_kotlin.model.repository.MasterHomeRepo
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MasterHomeViewModelFactory : Function2<Scope, DefinitionParameters, MasterHomeViewModel> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MasterHomeViewModel {
        // Null qualifier and parameters select the unnamed MasterHomeRepo definition; this
        // definition's own parameters are ignored.
        return MasterHomeViewModel(scope.get(MasterHomeRepo::class, null, null))
    }
}
