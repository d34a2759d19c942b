package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.ask_kotlin.viewmodel.AskHotViewModel
import com.calneto.ask_kotlin.viewmodel.MasterHomeAskViewModel
import com.calneto.live_kotlin.model.remote.LiveRemoteResource
import com.calneto.live_kotlin.model.repository.LiveRepo
import com.calneto.live_kotlin.viewmodel.LiveDetailViewModel
import com.calneto.live_kotlin.viewmodel.LiveHomeViewModel
import com.calneto.live_kotlin.viewmodel.LiveListFollowedViewModel
import com.calneto.live_kotlin.viewmodel.LiveListViewModel
import com.calneto.live_kotlin.viewmodel.LiveOfTeacherViewModel
import com.calneto.masterhome_kotlin.model.remote.MasterHomeService
import com.calneto.masterhome_kotlin.model.repository.MasterHomeRepo
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val liveListViewModel= module {
    viewModel { LiveListViewModel(get())}
    viewModel { LiveOfTeacherViewModel(get())}
    viewModel { LiveDetailViewModel(get()) }
    viewModel { LiveListFollowedViewModel(get()) }
    viewModel {LiveHomeViewModel(get())}

   // factory, not single: every get() builds a new LiveRepo, so these view models never share one.
   // LiveRemoteResource must be declared in another loaded module.
   factory { LiveRepo(get<LiveRemoteResource>()) }
}
val masterHomeViewModel= module {
    viewModel { MasterHomeViewModel(get<MasterHomeRepo>()) }
    factory { MasterHomeRepo(get<MasterHomeService>()) }
}
val hotAskViewModelModule= module {
    viewModel { AskHotViewModel(get()) }
}
val masterHomeAskViewModelModule= module {
    // AskRepo is not declared in this module; it must come from another module started with it, or
    // Koin throws when this view model is created.
    viewModel { MasterHomeAskViewModel(get<AskRepo>()) }
}
