package com.calneto.lib_base_kotlin.utils

import android.view.Gravity
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.R
import com.calneto.lib_base_kotlin.model.remote.ServiceBuyStatusService
import com.calneto.lib_core.dialog.AlertDialog
import com.calneto.netlib.protocol.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeaveUtil {
    /**
     * Runs f to let the user leave. A logged-out member (member_id 0) leaves at once without a
     * request. Otherwise f runs after the status check: on failure, on error, when already bought,
     * or from the negative button. The chat button does not run it.
     */
    fun showIntroPageDialog(activity: BaseFragmentActivity, f: () -> Unit) {
        if(BaseApplication.getInstance().member_id==0){
            f()
            return
        }
        RetrofitClient.provideRetrofit(BaseApplication.getInstance().context, getHeader())
            .create(ServiceBuyStatusService::class.java).getServiceBuyStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess({
                it?.let { t ->
                    checkResponse( t,
                    object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Only the exact string "0" shows the dialog; any other is_buy value
                            // goes straight to f.
                            if("0" == t.data.is_buy()){
                                AlertDialog(activity).builder()
                                    .setTitle("温馨提示")
                                    .setMsg("AI神经元选股，星火研究室系列产品到底怎么看，找客户经理聊聊？")
                                    .setGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL).setPositiveButtonColor(activity.resources.getColor(R.color._f03a0b)).setPositiveButton(
                                        "去聊聊"
                                    ) {
                                        PageJumpUtils.getInstance()
                                            .toGroupChatActivity(activity,"",t.data.target_id)
                                    }
                                    .setNegativeButton("残忍离开") {
                                        f()
                                    }.show()
                            }else{
                                f()
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                           f()
                        }
                    })
                }
            })
            .doOnError({
                f()
            })
            .doOnSubscribe({
                // The loading dialog shown here is dismissed in doFinally on both success and
                // error.
                activity.showLoadingDialog()
            })
            .doFinally({
                activity.dismissLoadingDialog()
            })
            .subscribe()
    }
}
