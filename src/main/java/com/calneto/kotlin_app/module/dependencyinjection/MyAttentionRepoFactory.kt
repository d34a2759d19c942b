/*
 * Koin factory that builds a MyAttentionRepo from a MyAttentionService resolved in the given
 * scope, without using the passed definition parameters.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.remote.MyAttentionService
import com.calneto.me_kotlin.model.repository.MyAttentionRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAttentionRepoFactory : Function2<Scope, DefinitionParameters, MyAttentionRepo> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MyAttentionRepo {
        // Neither a qualifier nor parameters are passed, so the default MyAttentionService binding
        // is used.
        return MyAttentionRepo(scope.get(MyAttentionService::class,null,null))
    }

}
