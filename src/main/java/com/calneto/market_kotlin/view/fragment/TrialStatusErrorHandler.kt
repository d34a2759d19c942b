/*
 * RxJava error callback for the trial-status request; it only prints the stack trace.
 */
package com.calneto.market_kotlin.view.fragment

internal object TrialStatusErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
