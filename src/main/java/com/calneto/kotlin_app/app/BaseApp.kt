/*
 * Starts Koin dependency injection after the base application's own onCreate, with this
 * application as the Android context, so that the definitions in appModule can be resolved.
 */
package com.calneto.kotlin_app.app

import com.calneto.kotlin_app.module.dependencyinjection.appModule
import com.calneto.lib_base.BaseApplication

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

open class BaseApp: BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@BaseApp)
            androidFileProperties()
            modules(appModule)
        }
    }
}
