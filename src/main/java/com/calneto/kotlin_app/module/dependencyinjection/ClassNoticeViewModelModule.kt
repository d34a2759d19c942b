/*
 * Koin module registering ClassNoticeViewModel and NoticeRepo, merged into the shared AppModuleKt
 * class.
 */
@file:JvmName("AppModuleKt")
@file:JvmMultifileClass

package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.video.model.repository.NoticeRepo
import com.calneto.video.viewmodel.ClassNoticeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val classNoticeViewModel = module {
    viewModel {
        // get() looks up the argument by type at build time.
        ClassNoticeViewModel(get())
    }
    factory { NoticeRepo(get()) }
}
