/*
 * Subscription callback for the trial-status request; it ignores the Disposable it receives.
 */
package com.calneto.market_kotlin.view.fragment

import io.reactivex.disposables.Disposable

internal object TrialStatusOnSubscribe : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
    }
}
