/*
 * Runs when the trial-status stream completes and reads the flag that the response listener may
 * have set.
 */
package com.calneto.market_kotlin.view.fragment

import io.reactivex.functions.Action

internal class TrialStatusCompleteAction(trial: kotlin.jvm.internal.Ref.IntRef, fragment: AIHomeFragment) : Action {
    private val trial: kotlin.jvm.internal.Ref.IntRef = trial

    private val fragment: AIHomeFragment = fragment

    override fun run() {
        // Flags other than 1 or 2 mean neither trial branch ran, so the service status is queried
        // instead.
        if (!(trial.element == 1|| trial.element == 2)) {
            fragment.getIsService(trial.element)
            if (AIHomeFragment.requestCode == AIHomeFragment.REQUESTCODE_TRIAL) {
                fragment.showDialog("免费试用只有新用户可体验")
                // Both branches reset the code to 0, so a later completion does not show the
                // dialog again.
                AIHomeFragment.requestCode = 0
            }
        } else {
            AIHomeFragment.requestCode = 0
        }
    }

}
