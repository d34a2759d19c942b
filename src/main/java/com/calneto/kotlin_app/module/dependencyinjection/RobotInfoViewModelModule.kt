/*
 * Koin module that registers RobotInfoViewModel; get() resolves its constructor argument by type
 * from other loaded modules.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.viewmodel.RobotInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val robotInfoViewModel = module {

    viewModel { RobotInfoViewModel(get()) }

}
