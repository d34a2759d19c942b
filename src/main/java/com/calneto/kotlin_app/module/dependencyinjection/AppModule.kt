/*
 * Declares Koin dependency-injection modules that tell Koin how to build each screen's ViewModel
 * and the repositories behind it, then gathers them into appModule. Inside each module, viewModel
 * registers a ViewModel builder and factory registers a builder that runs again on every lookup.
 * Each get() is resolved by type against all loaded modules, so a dependency can be declared in a
 * different module from the one that uses it. JvmMultifileClass with JvmName compiles these
 * top-level vals into one AppModuleKt facade class.
 */
@file:JvmName("AppModuleKt")
@file:JvmMultifileClass

package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel
import com.calneto.ask_kotlin.viewmodel.AskHomeViewModel
import com.calneto.ask_kotlin.viewmodel.AskHotViewModel
import com.calneto.ask_kotlin.viewmodel.MasterHomeAskViewModel
import com.calneto.ask_kotlin.viewmodel.QuestionListViewModel
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel
import com.calneto.live_kotlin.model.remote.LiveRemoteResource
import com.calneto.live_kotlin.model.repository.LiveRepo
import com.calneto.live_kotlin.viewmodel.LiveDetailViewModel
import com.calneto.live_kotlin.viewmodel.LiveHomeViewModel
import com.calneto.live_kotlin.viewmodel.LiveListFollowedViewModel
import com.calneto.live_kotlin.viewmodel.LiveListViewModel
import com.calneto.live_kotlin.viewmodel.LiveOfTeacherViewModel
import com.calneto.market_kotlin.model.repository.AISignalDataRepo
import com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel
import com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel
import com.calneto.market_kotlin.viewmodel.AIRobotHistoryViewModel
import com.calneto.market_kotlin.viewmodel.AISignalViewModel
import com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel
import com.calneto.masterhome_kotlin.model.remote.MasterHomeService
import com.calneto.masterhome_kotlin.model.repository.MasterHomeRepo
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel
import com.calneto.me_kotlin.model.repository.LogoutRepo
import com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel
import com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel
import com.calneto.recommend.viewmodel.RecommendHomeViewModel
import com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel
import com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Both definitions sit in one module, and factory makes a new AISignalDataRepo on each lookup, so
 * repo instances are never shared between resolutions.
 */
val AISignalViewModel = module {
    viewModel { AISignalViewModel(get()) }
    factory { AISignalDataRepo(get()) }
}

/**
 * Nothing in this module satisfies get(), so the argument must come from another loaded module, or
 * Koin fails when the ViewModel is first requested.
 */
val AiAnalysisViewModel = module {
    viewModel { AIAnalysisViewModel(get()) }
}

val AIRobotHistory = module {
    viewModel { AIRobotHistoryViewModel(get()) }
}

/**
 * The constructor takes no arguments, so this module depends on no other definition.
 */
val TransactionRecordsViewModel = module {
    viewModel { TransactionRecordsViewModel() }
}

/**
 * Because lookups span all loaded modules, the LogoutRepo factory declared here can also serve a
 * LogoutRepo get() in any other loaded module.
 */
val LogoutVerifyViewModelModule = module {
    viewModel { LogoutVerifyViewModel(get()) }
    factory { LogoutRepo(get()) }
}

val LogoutAffirmViewModelModule = module {
    viewModel { LogoutAffirmViewModel(get()) }
}

/**
 * All five live ViewModels resolve their arguments by type, and any of them asking for a LiveRepo
 * gets a fresh one from the factory below.
 */
val liveListViewModel= module {
    viewModel { LiveListViewModel(get())}
    viewModel { LiveOfTeacherViewModel(get())}
    viewModel { LiveDetailViewModel(get()) }
    viewModel { LiveListFollowedViewModel(get()) }
    viewModel {LiveHomeViewModel(get())}

   // The explicit type argument names the dependency that LiveRepo's constructor receives; that
   // LiveRemoteResource must itself be declared in some loaded module.
   factory { LiveRepo(get<LiveRemoteResource>()) }
}
/**
 * MasterHomeRepo is defined beside its ViewModel, while MasterHomeService comes from elsewhere at
 * build time.
 */
val masterHomeViewModel= module {
    viewModel { MasterHomeViewModel(get<MasterHomeRepo>()) }
    factory { MasterHomeRepo(get<MasterHomeService>()) }
}
val hotAskViewModelModule= module {
    viewModel { AskHotViewModel(get()) }
}
/**
 * AskRepo has no definition in this file; get<AskRepo>() fixes the looked-up type rather than
 * leaving it to inference.
 */
val masterHomeAskViewModelModule= module {
    viewModel { MasterHomeAskViewModel(get<AskRepo>()) }
}

// AnalysisListViewModelDeclaration declares the view model and the AnalysisRepo both analysis
// view models use.
val analysisiListViewModelModule = module(moduleDeclaration = AnalysisListViewModelDeclaration)

val analysisiHomeViewModelModule = module {
    viewModel {
        AnalysisHomeViewModel(get())
    }
}

/**
 * Calling RecommendHomeViewModelModule with this as the Module adds its definitions into this same
 * module, next to RecommendHomeViewModel.
 */
val recommendHomeViewModelModule = module {
    viewModel {
        RecommendHomeViewModel(get())
    }
    // The news view models and the RecommendRepo they all use.
    RecommendHomeViewModelModule(this)
}

val remoteModule = module {
    // factory builds a new CalneToOkHttp on every get(), so no two ViewModels share one client
    // instance. Changing this to single would share one client for the whole app.
    factory { CalneToOkHttp() }
    // Retrofit and every service.
    RemoteModule(this)
}

// Each of these declares the view model with its repo.
val myAttentionViewmodel= module(moduleDeclaration = MyAttentionViewModelModule)

val myOrderViewModel= module(moduleDeclaration = MyOrderViewModelModule)

val myAgreementViewModel= module(moduleDeclaration = MyAgreementViewModelModule)

val askHomeViewModelModule = module {
    viewModel {
        AskHomeViewModel(get())
    }
}

val activeAnswerViewModelModule = module {
    viewModel {
        ActiveAnswerViewModel(get())
    }
}

val questionListViewModelModule = module {
    viewModel {
        QuestionListViewModel(get())
    }
}

// Also declares the StockPoolRepo the stock pool view models use.
val stockpoolDetailViewModelModule = module(moduleDeclaration = StockpoolDetailViewModelModule)

val stockpoolListViewModelModule = module {
    viewModel {
        StockpoolListViewModel(get())
    }
}

val stockpoolInMasterhomeViewModel = module {
    viewModel {
        StockpoolInMasterhomeViewModel(get())
    }
}

/**
 * Passing a declaration lambda as moduleDeclaration runs it with the new Module as receiver, so
 * its definitions become this module's.
 */
val stockPickViewModel = module(moduleDeclaration = StockPickViewModelModule)

val replyListViewmodel = module(moduleDeclaration = ReplyListViewModelModule)

val AIRevenueRecordViewModel = module {
    viewModel {
        AIRevenueRecordViewModel(get())
    }
}

/**
 * Only modules in this list are loaded. A module built above but left out of it would make its
 * ViewModels unresolvable. Every module declared in this file appears here, together with others
 * defined under other names.
 */
val appModule = listOf(analysisiListViewModelModule, analysisiHomeViewModelModule, friendsCircleListModule, friendsCircleDetailModule, friendsCircleMessageListModule, LogoutVerifyViewModelModule, LogoutAffirmViewModelModule, recommendHomeViewModelModule, remoteModule
, askMainViewModelModule, askHomeViewModelModule, hotAskViewModelModule, activeAnswerViewModelModule, questionListViewModelModule, submitSuccessViewModelModule, masterHomeAskViewModelModule, paidQuestionViewModelModule, myQuestionViewModelModule, homeIndexViewModel, stockpoolDetailViewModelModule, stockpoolListViewModelModule, warehouseListListViewModelModule, openInterestListListViewModelModule, stockpoolInMasterhomeViewModel, findPatronizeViewModel, myAttentionViewmodel,myOrderViewModel,myAgreementViewModel, liveListViewModel,masterHomeViewModel,searchViewModel,stockPickViewModel,reportInformationViewModel,reportViewModel, replyListViewmodel, commentViewmodel,myPaidNewsViewmodel, stockDataViewModel, AiAnalysisViewModel, AISignalViewModel, AIRevenueRecordViewModel, AIRobotHistory, TransactionRecordsViewModel, robotInfoViewModel, nextDaySignalViewModel,sendQuestionViewModelModule,purchasedCoursesViewModel,courseListViewModel,courseDetailViewModel,teacherHomeViewModel,
classNoticeViewModel)
