/*
 * Applies a trial-status response to AIHomeFragment once checkResponse reports the outcome.
 * Failure shows the message as a toast. On success, status matters only when is_trial is "1".
 * Status "1" with time left sets the shared trial flag to 1, shows the remaining-time bar and
 * restarts the countdown. Status "2" sets the flag to 2, shows the validity bar and may open the
 * trial intro page. TrialStatusCompleteAction reads the flag afterwards.
 */
package com.calneto.market_kotlin.view.fragment

import android.view.View
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.market_kotlin.model.data.TrialModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class TrialStatusCheckListener internal constructor(model: ApiModel<TrialModel>, trial: kotlin.jvm.internal.Ref.IntRef, fragment: AIHomeFragment) : OnResponseCheckListener {
    private val fragment: AIHomeFragment = fragment

    private val trial: kotlin.jvm.internal.Ref.IntRef = trial

    private val model: ApiModel<TrialModel> = model

    override fun onFailure(code: Int, msg: String) {
        fragment.ShowToast(msg)
    }

    override fun onSuccess() {
        // With the literal first, a null is_trial simply fails the check.
        if ("1".equals(model.data.is_trial)) {
            when (model.data.status) {
                "0" -> {
                }
                "1" -> {
                    // A remaining_time of 0 or less leaves the flag and the views untouched.
                    if (model.data.remaining_time > 0) {
                        trial.element = 1
                        fragment.setIsBuy(true)
                        fragment.getAllList()
                        fragment.dataBinding.llTrial.visibility = View.GONE
                        fragment.dataBinding.llTrialRemain.visibility =  View.VISIBLE
                        // Cancelling the old scope stops coroutines from any earlier countdown
                        // before a fresh scope starts the new one.
                        fragment.countdown?.cancel()
                        fragment.countdown = MainScope()
                        fragment.countdown(model.data.remaining_time)
                    }
                }
                "2" -> {
                    trial.element = 2
                    fragment.dataBinding.llTrialRemain.visibility =  View.GONE
                    fragment.dataBinding.llTrial.visibility = View.VISIBLE
                    fragment.dataBinding.tvTime.text = model.data.validity
                    // The intro page opens only when the fragment was entered with
                    // REQUESTCODE_TRIAL.
                    if (AIHomeFragment.requestCode == AIHomeFragment.REQUESTCODE_TRIAL) {
                        PageJumpUtils.getInstance().toTrialIntroActivity("2", "40")
                    }
                    fragment.setIsBuy()
                    fragment.getAllList()
                }
                else -> {
                }
            }
        }

    }
}
