/*
 * Builds an AnalysisListViewModel per request from two scope lookups: the AnalysisRepo definition
 * and the Android Application that Koin was started with; definition parameters are not used.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.stockanalysis.model.repository.AnalysisRepo
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnalysisListViewModelFactory : Function2<Scope, DefinitionParameters, AnalysisListViewModel> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AnalysisListViewModel {
        return AnalysisListViewModel(scope.get<AnalysisRepo>(), scope.androidApplication())
    }
}
