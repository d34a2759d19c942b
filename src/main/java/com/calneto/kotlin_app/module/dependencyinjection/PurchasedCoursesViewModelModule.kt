/*
 * Koin module wiring PurchasedCoursesViewModel to a CourseRepo that the same module declares.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.video.model.repository.CourseRepo
import com.calneto.video.viewmodel.PurchasedCoursesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val purchasedCoursesViewModel = module {
    viewModel<PurchasedCoursesViewModel> { PurchasedCoursesViewModel(get()) }
    // factory makes a fresh CourseRepo on each resolve.
    factory<CourseRepo> { CourseRepo(get()) }

}
