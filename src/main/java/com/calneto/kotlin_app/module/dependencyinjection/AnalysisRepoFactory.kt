/*
 * Creates a fresh AnalysisRepo around an AnalysisService resolved from the scope;
 * AnalysisListViewModelDeclaration registers it as a factory, so each lookup gets a new
 * repository.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockanalysis.model.remote.AnalysisService
import com.calneto.guqu_kotlin.stockanalysis.model.repository.AnalysisRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnalysisRepoFactory : Function2<Scope, DefinitionParameters, AnalysisRepo> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AnalysisRepo {
        return AnalysisRepo(scope.get<AnalysisService>())
    }
}
