/*
 * Koin module that supplies CourseDetailViewModel, merged with sibling files into the AppModuleKt
 * class.
 */
@file:JvmName("AppModuleKt")
@file:JvmMultifileClass

package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.video.viewmodel.CourseDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val courseDetailViewModel = module {

    viewModel {
        // get() resolves the argument by type.
        CourseDetailViewModel(get())
    }


}
