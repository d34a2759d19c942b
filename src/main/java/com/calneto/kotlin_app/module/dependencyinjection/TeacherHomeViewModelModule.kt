/*
 * Registers a Koin module that gives each owner its own TeacherHomeViewModel, built from one
 * dependency resolved by Koin.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.video.viewmodel.TeacherHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 *    desc   : 老师主页注入模块
 */
val  teacherHomeViewModel = module {
    viewModel { TeacherHomeViewModel(get()) }
}
