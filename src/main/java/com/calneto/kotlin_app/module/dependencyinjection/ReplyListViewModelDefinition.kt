/*
 * Builds a ReplyListViewModel around a ReplyListRepo taken from the Koin scope, and ignores the
 * DefinitionParameters.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.repository.ReplyListRepo
import com.calneto.common.viewmodel.ReplyListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition of a ReplyListViewModel
 */
internal object ReplyListViewModelDefinition : Function2<Scope, DefinitionParameters, ReplyListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReplyListViewModel {
        // The repo is registered as a factory, so each view model built here gets its own new
        // ReplyListRepo.
        return ReplyListViewModel(scope.get<ReplyListRepo>())
    }
}
