/*
 * Decides how CommonWebActivity closes once a buy-status request answers. On success, an is_buy of
 * "0" in statusResponse shows an alert offering a group chat with targetResponse's target_id or
 * leaving. Any other status, or a failed request, sets RESULT_OK and finishes the activity at
 * once. The activity is closed with RESULT_OK only through this listener's branches.
 */
package com.calneto.common.view.activity

import android.app.Activity.RESULT_OK
import android.view.Gravity
import com.calneto.common.R
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.model.data.ServiceBuyStatus
import com.calneto.lib_core.dialog.AlertDialog

internal class CommonWebIntroDialogListener(
    val statusResponse: ApiModel<ServiceBuyStatus>,
    val webActivity: CommonWebActivity,
    val targetResponse: ApiModel<ServiceBuyStatus>
) : OnResponseCheckListener {
    override fun onSuccess() {
        // The literal comes first, so a null is_buy fails the comparison and takes the else
        // branch.
        if ("0" == statusResponse.data.is_buy()) {
            AlertDialog(webActivity).builder().setTitle("温馨提示")
                .setMsg("AI神经元选股，星火研究室系列产品到底怎么看，找客户经理聊聊？")
                .setGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                .setPositiveButtonColor(webActivity.resources.getColor(R.color._f03a0b))
                .setPositiveButton("去聊聊") {
                    // Choosing the chat leaves this activity open; only the negative button
                    // finishes it.
                    PageJumpUtils.getInstance()
                        .toGroupChatActivity(webActivity, "", targetResponse.data.target_id)
                }
                .setNegativeButton("残忍离开") {
                    webActivity.setResult(RESULT_OK)
                    webActivity.finish()
                }
                .show()
        } else {
            webActivity.setResult(RESULT_OK)
            webActivity.finish()
        }
    }

    /**
     * The code and message are ignored; a failed request still closes the activity with RESULT_OK.
     */
    override fun onFailure(code: Int, msg: String?) {
        webActivity.setResult(RESULT_OK)
        webActivity.finish()
    }
}
