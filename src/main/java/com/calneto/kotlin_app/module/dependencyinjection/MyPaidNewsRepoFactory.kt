/*
 * Koin factory that constructs a MyPaidNewsRepo with the MyPaidNewsService resolved from the
 * scope, leaving the definition parameters unused.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.remote.MyPaidNewsService
import com.calneto.recommend.model.repository.MyPaidNewsRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyPaidNewsRepoFactory : Function2<Scope, DefinitionParameters, MyPaidNewsRepo> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MyPaidNewsRepo {
        // This resolves the unqualified MyPaidNewsService binding with no parameters.
        return MyPaidNewsRepo(scope.get(MyPaidNewsService::class,null,null))
    }

}
