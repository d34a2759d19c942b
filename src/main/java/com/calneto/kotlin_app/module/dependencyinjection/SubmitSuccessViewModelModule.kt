package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.viewmodel.SubmitSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 *    desc   : 确认提交成功页面注入模块
 */
val submitSuccessViewModelModule = module {
    // Each owner gets its own SubmitSuccessViewModel, built with an AskRepo.
    viewModel { SubmitSuccessViewModel(get()) }
}
