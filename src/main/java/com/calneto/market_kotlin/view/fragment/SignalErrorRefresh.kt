/*
 * Suspends for the fragment's delay value, then calls getSignal on the fragment again.
 */
package com.calneto.market_kotlin.view.fragment

import kotlinx.coroutines.delay

class SignalErrorRefresh(private val fragment: AIHomeFragment) {
    suspend fun refresh() {
        delay(fragment.delay)
        fragment.getSignal()
    }
}
