package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.recommend.model.repository.MyPaidNewsRepo
import com.calneto.recommend.viewmodel.MySingleNewsViewModel
import com.calneto.recommend.viewmodel.MySubscribeNewsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myPaidNewsViewmodel = module {
    viewModel<MySubscribeNewsViewModel> { MySubscribeNewsViewModel(get()) }
    viewModel<MySingleNewsViewModel> { MySingleNewsViewModel(get()) }
    // factory creates a new MyPaidNewsRepo on every resolve, one for each view model above.
    factory<MyPaidNewsRepo> { MyPaidNewsRepo(get()) }

}
