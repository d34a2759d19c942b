/*
 * Success callback for the trial-status request. A non-null response goes through checkResponse,
 * which reports to a TrialStatusCheckListener sharing the same trial flag and fragment.
 */
package com.calneto.market_kotlin.view.fragment

import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.market_kotlin.model.data.TrialModel

internal class TrialStatusResponseHandler(trial: kotlin.jvm.internal.Ref.IntRef, fragment: AIHomeFragment) : (ApiModel<TrialModel>?) -> Unit {
    private val fragment: AIHomeFragment = fragment
    private val trial: kotlin.jvm.internal.Ref.IntRef = trial

    override fun invoke(model: ApiModel<TrialModel>?) {
        // A null response is dropped, which leaves the flag unchanged for the completion action.
        if (model != null) {
            model.checkResponse(TrialStatusCheckListener(model, trial, fragment))
        }
    }
}
