package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.model.repository.AISignalDataRepo
import com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel
import com.calneto.market_kotlin.viewmodel.AIRobotHistoryViewModel
import com.calneto.market_kotlin.viewmodel.AISignalViewModel
import com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel
import com.calneto.me_kotlin.model.repository.LogoutRepo
import com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel
import com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val AISignalViewModel = module {
    // get() resolves the argument from every loaded module when the view model is first requested;
    // a missing definition fails then, not at startup.
    viewModel { AISignalViewModel(get()) }
    // factory builds a new repo on each get(), so instances are never shared.
    factory { AISignalDataRepo(get()) }
}

val AiAnalysisViewModel = module {
    viewModel { AIAnalysisViewModel(get()) }
}

val AIRobotHistory = module {
    viewModel { AIRobotHistoryViewModel(get()) }
}

val TransactionRecordsViewModel = module {
    viewModel { TransactionRecordsViewModel() }
}

val LogoutVerifyViewModelModule = module {
    viewModel { LogoutVerifyViewModel(get()) }
    factory { LogoutRepo(get()) }
}

val LogoutAffirmViewModelModule = module {
    viewModel { LogoutAffirmViewModel(get()) }
}
