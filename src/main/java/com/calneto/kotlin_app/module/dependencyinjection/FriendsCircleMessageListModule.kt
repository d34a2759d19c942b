/*
 * Koin module that supplies FriendsCircleMessageListViewModel, taking its one constructor argument
 * from Koin's definition for that type.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleMessageListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val friendsCircleMessageListModule = module {
    viewModel{
        FriendsCircleMessageListViewModel(get())
    }
}
