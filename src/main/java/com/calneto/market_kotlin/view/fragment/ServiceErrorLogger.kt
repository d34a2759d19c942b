/*
 * Singleton error handler that only prints the throwable's stack trace.
 */
package com.calneto.market_kotlin.view.fragment

object ServiceErrorLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }

}
