/*
 * Koin factory that builds a MySingleNewsViewModel on top of a MyPaidNewsRepo taken from the
 * calling scope; definition parameters are ignored.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.repository.MyPaidNewsRepo
import com.calneto.recommend.viewmodel.MySingleNewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MySingleNewsViewModelFactory : Function2<Scope, DefinitionParameters, MySingleNewsViewModel> {
    override fun invoke(scope: Scope, parameterId: DefinitionParameters): MySingleNewsViewModel {
        // This asks for the same MyPaidNewsRepo type as MySubscribeNewsViewModelFactory does.
        return MySingleNewsViewModel(scope.get(MyPaidNewsRepo::class,null,null))
    }

}
