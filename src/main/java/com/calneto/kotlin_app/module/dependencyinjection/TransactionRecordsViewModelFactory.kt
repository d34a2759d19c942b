/*
 * Gives Koin a new TransactionRecordsViewModel, which needs nothing from the scope.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionRecordsViewModelFactory : Function2<Scope, DefinitionParameters, TransactionRecordsViewModel> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): TransactionRecordsViewModel {
        // The parameters are ignored, and each call builds a fresh instance.
        return TransactionRecordsViewModel()
    }
}
