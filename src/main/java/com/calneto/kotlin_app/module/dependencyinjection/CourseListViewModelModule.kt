/*
 * Koin module registering CourseListViewModel for the course list, merged into the AppModuleKt
 * class.
 */
@file:JvmName("AppModuleKt")
@file:JvmMultifileClass

package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.video.viewmodel.CourseListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val courseListViewModel = module {

    /**
     * 课程列表
     */
    viewModel { CourseListViewModel(get()) }

}
