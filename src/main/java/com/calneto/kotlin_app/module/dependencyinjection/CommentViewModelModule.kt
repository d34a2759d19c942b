/*
 * Koin module for the comment overlay: CommentViewModel, built with the application instance, and
 * a per-lookup CommentRepo.
 */
@file:JvmName("AppModuleKt")
@file:JvmMultifileClass

package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.common.model.repository.CommentRepo
import com.calneto.common.viewmodel.CommentViewModel
import com.calneto.lib_base.BaseApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val commentViewmodel = module {

    /**
     * 评论浮层
     */
    viewModel {
        // The application instance is taken from BaseApplication.getInstance(), not from Koin.
        CommentViewModel(
            get(),
            BaseApplication.getInstance()
        )
    }

    /**
     * 评论浮层使用的Repo
     */
    factory { CommentRepo(get()) }
}
