/*
 * Koin factory that builds a MySubscribeNewsViewModel on top of a MyPaidNewsRepo resolved in the
 * calling scope, with definition parameters left unused.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.repository.MyPaidNewsRepo
import com.calneto.recommend.viewmodel.MySubscribeNewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MySubscribeNewsViewModelFactory : Function2<Scope, DefinitionParameters, MySubscribeNewsViewModel> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MySubscribeNewsViewModel {
        // The repo is looked up by type only, with no qualifier and no parameters.
        return MySubscribeNewsViewModel(scope.get(MyPaidNewsRepo::class,null,null))
    }

}
