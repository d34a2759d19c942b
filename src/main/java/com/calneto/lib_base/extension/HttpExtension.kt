/*
 * Subscribes a Single on the IO scheduler, delays its result by the given milliseconds, and
 * delivers it on the Android main thread.
 */
package com.calneto.lib_base.extension

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * desc   : Http 扩展
 */
fun<T> Single<T>.async(duration:Long = 0)= subscribeOn(Schedulers.io())
        .delay(duration,TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Renamed on the JVM because it would otherwise compile to the same static signature as the
 * extension above.
 */
@JvmName("asyncCall")
fun<T> async(single: Single<T>, duration: Long = 0) = single.async(duration)
