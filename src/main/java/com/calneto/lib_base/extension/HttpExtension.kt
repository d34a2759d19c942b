package com.calneto.lib_base.extension

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * desc   : Http 扩展
 */
fun<T> Single<T>.async(withDelay:Long = 0)= subscribeOn(Schedulers.io())
        .delay(withDelay,TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
