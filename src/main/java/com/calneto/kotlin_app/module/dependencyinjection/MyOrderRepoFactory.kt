/*
 * Koin factory producing a MyOrderRepo around the MyOrderService found in the requesting scope;
 * the parameters argument goes unused.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.me_kotlin.model.remote.MyOrderService
import com.calneto.me_kotlin.model.repository.MyOrderRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyOrderRepoFactory : Function2<Scope, DefinitionParameters, MyOrderRepo> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MyOrderRepo {
        // This uses a lookup with no qualifier and no parameters.
        return MyOrderRepo(scope.get(MyOrderService::class,null,null))
    }

}
