/*
 * Koin factory that builds a MyAgreementRepo by resolving a MyAgreementService from the requesting
 * scope; the definition parameters are ignored.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.remote.MyAgreementService
import com.calneto.me_kotlin.model.repository.MyAgreementRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAgreementRepoFactory : Function2<Scope, DefinitionParameters, MyAgreementRepo> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MyAgreementRepo {
        // The null qualifier and null parameters select the unnamed MyAgreementService definition.
        return MyAgreementRepo(scope.get(MyAgreementService::class,null,null))
    }

}
