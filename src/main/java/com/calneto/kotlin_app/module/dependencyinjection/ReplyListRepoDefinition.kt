/*
 * Wraps the ReplyListService singleton from the Koin scope in a new ReplyListRepo; the
 * DefinitionParameters fit Koin's signature but are not read.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.remote.ReplyListService
import com.calneto.common.model.repository.ReplyListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * describe:仓库
 */

/**
 * The definition of a ReplyListRepo
 */
internal object ReplyListRepoDefinition : Function2<Scope, DefinitionParameters, ReplyListRepo> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReplyListRepo {
        return ReplyListRepo(scope.get<ReplyListService>())
    }
}
