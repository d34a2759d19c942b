/*
 * Builds a ReportInformationViewModel from a ReportInformationRepo resolved in the Koin scope; the
 * DefinitionParameters are unused.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.repository.ReportInformationRepo
import com.calneto.me_kotlin.viewmodel.ReportInformationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition of a ReportInformationViewModel
 */
internal object ReportInformationViewModelDefinition :
    Function2<Scope, DefinitionParameters, ReportInformationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportInformationViewModel {
        // Koin throws here if no loaded module defines ReportInformationRepo.
        return ReportInformationViewModel(scope.get<ReportInformationRepo>())
    }
}
