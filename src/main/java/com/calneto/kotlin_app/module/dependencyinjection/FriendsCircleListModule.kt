/*
 * Koin module that registers FriendsCircleListViewModel and FriendsCircleRepo, each built with one
 * constructor argument that get() resolves by its expected type.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.guqu_kotlin.friendscircle.model.repository.FriendsCircleRepo
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val friendsCircleListModule = module {
    viewModel{
        FriendsCircleListViewModel(get())
    }

    // factory builds a new FriendsCircleRepo on each request instead of sharing one instance.
    factory{
        FriendsCircleRepo(get())
    }
}
