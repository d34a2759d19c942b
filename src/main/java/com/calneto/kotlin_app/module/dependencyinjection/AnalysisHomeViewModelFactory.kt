/*
 * Supplies AnalysisHomeViewModel instances for the definition declared in
 * AnalysisHomeViewModelDeclaration, resolving an AnalysisRepo from the scope on each call and
 * ignoring the definition parameters.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockanalysis.model.repository.AnalysisRepo
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnalysisHomeViewModelFactory : Function2<Scope, DefinitionParameters, AnalysisHomeViewModel> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AnalysisHomeViewModel {
        return AnalysisHomeViewModel(scope.get<AnalysisRepo>())
    }
}
