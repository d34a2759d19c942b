/*
 * Adds the reply-list chain to a Koin module: the view model is built from the repo, and the repo
 * from ReplyListService.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.repository.ReplyListRepo
import com.calneto.common.viewmodel.ReplyListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object ReplyListViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {

        module.viewModel<ReplyListViewModel> {
            ReplyListViewModelDefinition.invoke(this, it)
        }

        // Uses factory rather than single, so each view model creation gets a fresh repo.
        module.factory<ReplyListRepo> {
            ReplyListRepoDefinition.invoke(this, it)
        }
    }
}
