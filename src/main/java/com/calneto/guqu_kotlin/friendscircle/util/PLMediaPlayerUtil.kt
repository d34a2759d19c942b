/*
 * Exposes one process-wide instance, created lazily and under a lock on first access.
 */
package com.calneto.guqu_kotlin.friendscircle.util

class PLMediaPlayerUtil {
    private var TAG: String = "NULL"
    companion object {

        val instance: PLMediaPlayerUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PLMediaPlayerUtil()
        }
    }
    fun startPlayerVideo(){

    }
}
