/*
 * Koin module that creates FriendsCircleDetailViewModel, filling its single constructor argument
 * from the Koin graph through get().
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val friendsCircleDetailModule = module {
    viewModel {
        FriendsCircleDetailViewModel(get())
    }
}
