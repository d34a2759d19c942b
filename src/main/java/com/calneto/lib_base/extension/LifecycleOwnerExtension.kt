/*
 * Creates loader work lazily on a shared two-thread background pool and ties it to a
 * LifecycleOwner, whose destruction cancels it through CoroutineLifecycleListener.
 */
package com.calneto.lib_base.extension

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.newFixedThreadPoolContext

/**
 * desc   : LifecycleOwner供协程使用，管控协程执行周期
 */

private val Background = newFixedThreadPoolContext(2, "bg")

val background get() = Background

fun <T> LifecycleOwner.load(
    loader: () -> T
): Deferred<T> {
    // With LAZY start, the loader does not run until the caller awaits or starts the returned
    // Deferred.
    val job = GlobalScope.async(Background, CoroutineStart.LAZY) { loader() }
    this.lifecycle.addObserver(CoroutineLifecycleListener(job))

    return job
}
