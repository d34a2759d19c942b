/*
 * Koin module supplying NextDaySignalViewModel; its constructor takes no arguments, so nothing
 * else must be bound.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.market_kotlin.viewmodel.NextDaySignalViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val nextDaySignalViewModel = module {
    viewModel<NextDaySignalViewModel> { NextDaySignalViewModel() }
}
