/*
 * Function object that takes a possibly null product response and, when it is present, runs
 * checkResponse with a ServiceCheckListener sharing this status holder and fragment; a null
 * response does nothing.
 */
package com.calneto.market_kotlin.view.fragment

import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.market_kotlin.model.data.AIProductModel
import kotlin.jvm.internal.Ref

class ServiceCheckLambda(
    private val status: Ref.IntRef,
    private val fragment: AIHomeFragment,
) : (ApiModel<AIProductModel>?) -> Unit {

    override fun invoke(t: ApiModel<AIProductModel>?) {
        t?.checkResponse(ServiceCheckListener(t, status, fragment))
    }

}
