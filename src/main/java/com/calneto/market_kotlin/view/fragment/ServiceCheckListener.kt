/*
 * Reacts to a checked product response by writing the isbuy code into the shared IntRef, and for
 * code "1" also marks the fragment as bought and fills in its status and button texts.
 */
package com.calneto.market_kotlin.view.fragment

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.market_kotlin.model.data.AIProductModel
import kotlin.jvm.internal.Ref

class ServiceCheckListener(
    private val model: ApiModel<AIProductModel>,
    private val status: Ref.IntRef,
    private val fragment: AIHomeFragment,
) : OnResponseCheckListener {

    override fun onSuccess() {
        // An isbuy value other than "1", "0" or "2" leaves status unchanged.
        when (model.getData().isbuy) {
            "1" -> { // 已订阅
                status.element = 1
                fragment.setIsBuy(true)
                // Converting end_time to Long before scaling by 1000 keeps the product out of Int
                // range, e.g. 1700000000 becomes 1700000000000.
                fragment.dataBinding.tvStatus.text =  ("AI神经元服务 " + TimeUtil.getTimeStr(model.getData().end_time.toLong() * 1000, "yyyy-MM-dd") + "到期")
                fragment.dataBinding.tvBtn.text = "立即续费"
            }

            "0" -> status.element = 0
            "2" -> status.element = 2
        }
    }

    /**
     * Failures are ignored, so status keeps its previous value.
     */
    override fun onFailure(errcode: Int, error: String?) {}

}
