package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val analysisiListViewModelModule = module {
    // viewModel ties each instance to the requesting ViewModelStoreOwner. The same Activity or
    // Fragment gets the same instance back after a configuration change, while a different owner
    // gets its own.
    viewModel {
        // get() resolves by the constructor parameter's type when the ViewModel is first
        // requested, not when the module loads. A missing definition therefore fails only when
        // that screen opens.
        AnalysisiListViewModel(get())
    }
}

val analysisiHomeViewModelModule = module {
    viewModel {
        AnalysisiHomeViewModel(get())
    }
}

val friendsCircleListModule = module {
    viewModel {
        FriendsCircleListModel(get())
    }
}

val friendsCircleDetailModule = module {
    viewModel {
        FriendsCircleDetailModel(get())
    }
}

val friendsCircleMessageListModule = module {
    viewModel {
        FriendsCircleMessageModel(get())
    }
}
val LogoutVerifyViewModelModule = module {
    viewModel {
        LogoutVerifyViewModel(get())
    }
}
val LogoutAffirmViewModelModule = module {
    viewModel {
        LogoutAffirmViewModel(get())
    }
}

val recommendHomeViewModelModule = module {
    viewModel {
        RecommendHomeViewModel(get())
    }
}

/**
 * This is the only non-ViewModel definition here, so each get() in the ViewModel blocks must be
 * satisfiable from this module or from modules loaded alongside appModule.
 */
val remoteModule = module {
    // factory builds a new CalneToOkHttp on every get(), so no two ViewModels share one client
    // instance. Changing this to single would share one client for the whole app.
    factory { CalneToOkHttp() }
}
val myAttentionViewmodel= module {
    viewModel {
        MyAttentionViewmodel(get())
    }
}
val myOrderViewModel= module {
    viewModel {
        MyOrderViewModel(get())
    }
}
val myAgreementViewModel= module {
    viewModel {
        MyAgreementViewModel(get())
    }
}
val askMainViewModelModule = module {
    viewModel {
        AskMainViewModel(get())
    }
}

val sendQuestionViewModelModule = module {
    viewModel {
        SendQuestionViewModel(get())
    }
}

val askHomeViewModelModule = module {
    viewModel {
        AskHomeViewModel(get())
    }
}

val hotAskViewModelModule = module {
    viewModel {
        HotAskViewModel(get())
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

val submitSuccessViewModelModule = module {
    viewModel {
        SubmitSuccessViewModel(get())
    }
}
val masterHomeAskViewModelModule = module {
    viewModel {
        MasterHomeAskViewModel(get())
    }
}
val paidQuestionViewModelModule = module {
    viewModel {
        PaidQuestionViewModel(get())
    }
}
val myQuestionViewModelModule = module {
    viewModel {
        MyQuestionViewModel(get())
    }
}
val homeIndexViewModel = module {
    viewModel {
        HomeIndexViewModel(get())
    }

}
val findPatronizeViewModel = module {
    viewModel {
        FindPatronizeViewModel(get())
    }

}
val masterHomeViewModel = module {
    viewModel {
        MasterHomeViewModel(get())
    }

}
val searchViewModel = module {
    viewModel {
        SearchViewModel(get())
    }

}

val stockpoolDetailViewModelModule = module {
    viewModel {
        StockpoolDetailViewModel(get())
    }
}

val stockpoolListViewModelModule = module {
    viewModel {
        StockpoolListViewModel(get())
    }
}

val warehouseListListViewModelModule = module {
    viewModel {
        WarehouseListListViewModel(get())
    }
}

val openInterestListListViewModelModule = module {
    viewModel {
        OpenInterestListListViewModel(get())
    }
}

val stockpoolInMasterhomeViewModel = module {
    viewModel {
        StockpoolInMasterhomeViewModel(get())
    }
}

val liveListViewModel = module {
    viewModel {
        LiveListViewModel(get())
    }
}

val stockPickViewModel = module {
    viewModel {
        StockPickViewModel(get())
    }
}

val reportInformationViewModel = module {
    viewModel {
        ReportInformationViewModel(get())
    }

}

val reportViewModel = module {
    viewModel {
        ReportViewModel(get())
    }
}

val replyListViewmodel = module {
    viewModel {
        ReplyListViewmodel(get())
    }

}
val commentViewmodel = module {
    viewModel {
        CommentViewmodel(get())
    }

}
val myPaidNewsViewmodel = module {
    viewModel {
        MyPaidNewsViewmodel(get())
    }

}

val stockDataViewModel = module {
    viewModel {
        StockDataViewModel(get())
    }

}

val AiAnalysisViewModel = module {
    viewModel {
        AiAnalysisViewModel(get())
    }

}


val robotInfoViewModel = module {
    viewModel {
        RobotInfoViewModel(get())
    }

}

val nextDaySignalViewModel = module {
    viewModel {
        NextDaySignalViewModel(get())
    }
}

val AIRevenueRecordViewModel = module {
    viewModel {
        AIRevenueRecordViewModel(get())
    }
}
val AIRobotHistory = module {
    viewModel {
        AIRobotHistoryViewModel(get())
    }
}
val TransactionRecordsViewModel = module {
    viewModel {
        TransactionRecordsViewModel(get())
    }
}
val AISignalViewModel = module {
    viewModel {
        AISignalViewModel(get())
    }
}

val purchasedCoursesViewModel = module {
    viewModel {
        PurchasedCoursesViewModel(get())
    }
}
val courseListViewModel = module {
    viewModel {
        CourseListViewModel(get())
    }
}
val classNoticeViewModel = module {
    viewModel {
        ClassNoticeViewModel(get())
    }
}
val teacherHomeViewModel = module {
    viewModel {
        TeacherHomeViewModel(get())
    }
}
val courseDetailViewModel = module {
    viewModel {
        CourseDetailViewModel(get())
    }
}
/**
 * Every module declared above must appear in this list, because a module left out is never loaded
 * and injecting its ViewModel fails at runtime. Order in the list does not matter for get(), since
 * definitions are looked up lazily at injection time. Each ViewModel class is defined exactly once
 * across these modules.
 */
val appModule = listOf(analysisiListViewModelModule, analysisiHomeViewModelModule, friendsCircleListModule, friendsCircleDetailModule, friendsCircleMessageListModule, LogoutVerifyViewModelModule, LogoutAffirmViewModelModule, recommendHomeViewModelModule, remoteModule
, askMainViewModelModule, askHomeViewModelModule, hotAskViewModelModule, activeAnswerViewModelModule, questionListViewModelModule, submitSuccessViewModelModule, masterHomeAskViewModelModule, paidQuestionViewModelModule, myQuestionViewModelModule, homeIndexViewModel, stockpoolDetailViewModelModule, stockpoolListViewModelModule, warehouseListListViewModelModule, openInterestListListViewModelModule, stockpoolInMasterhomeViewModel, findPatronizeViewModel, myAttentionViewmodel,myOrderViewModel,myAgreementViewModel, liveListViewModel,masterHomeViewModel,searchViewModel,stockPickViewModel,reportInformationViewModel,reportViewModel, replyListViewmodel, commentViewmodel,myPaidNewsViewmodel, stockDataViewModel, AiAnalysisViewModel, AISignalViewModel, AIRevenueRecordViewModel, AIRobotHistory, TransactionRecordsViewModel, robotInfoViewModel, nextDaySignalViewModel,sendQuestionViewModelModule,purchasedCoursesViewModel,courseListViewModel,courseDetailViewModel,teacherHomeViewModel,
classNoticeViewModel)
