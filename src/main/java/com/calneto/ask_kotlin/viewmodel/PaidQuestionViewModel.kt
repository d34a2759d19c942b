/*
 * A view model for a paid-question screen that wraps four repository calls in the same Rx
 * pipeline: show loading on subscribe, route the response through checkResponse, report transport
 * errors with code -999, and dismiss loading when the call ends. Nothing is subscribed here, so
 * each returned Single does nothing until the caller subscribes to it. Results reach the UI either
 * as LiveData strings set with postValue, which is safe from a background thread, or through the
 * callback passed to the method.
 */
package com.calneto.ask_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.ask_kotlin.model.data.AskPriceModel
import com.calneto.ask_kotlin.model.data.PaidAskModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import io.reactivex.Single

class PaidQuestionViewModel(private val repo: AskRepo): BaseViewModel() {
    var freeAskStr = MutableLiveData<String>()
    var expireTimeStr = MutableLiveData<String>()
    var riskWarningTips = MutableLiveData<String>()
    /**
     * Shows the "--" placeholder until getAskPrice succeeds.
     */
    var price = MutableLiveData<String>().apply {
        value = "--"
    }

    /**
     * On success, also stores the free-question count on the application instance, so code outside
     * this view model can read it.
     */
    fun getFreeAskNum(): Single<ApiModel<PaidAskModel>> {
        return repo.getFreeAskNum().async(0)
                .doOnSubscribe { showLoading() }
                .doOnSuccess {
                    // A null response skips both branches, so no LiveData or error is posted and
                    // loading is still dismissed.
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            BaseApplication.getInstance().setAskQuestionCount(it.data.free_ask_num);
                            expireTimeStr.postValue("股客若在${it.data.expire_time}内未回复，将全额退款")
                            freeAskStr.postValue("您今日还有${it.data.free_ask_num}次免费提问机会")
                            riskWarningTips.postValue(it.data.risk_warning_tips)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                        }

                    })
                }
                .doOnError { showError(-999, "网络异常,请稍后再试") }
                .doAfterTerminate { dismissLoading() }
    }

    /**
     * On success the callback gets the whole model before price is updated; for example, a price
     * of 50 becomes "¥50".
     */
    fun getAskPrice(masterId:String?,function: (AskPriceModel) -> Unit): Single<ApiModel<AskPriceModel>> {
        return repo.getAskPrice(masterId).async(0)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnSuccess {
                    it?.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            function( it.data)
                            price.postValue("¥${it.data.price}")
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code,msg)
                        }

                    })
                }
                .doOnError { showError(-999, "网络异常,请稍后再试") }
                .doAfterTerminate { dismissLoading() }

    }
    /**
     * The callback is always invoked once: on success, on server failure, or on a network error.
     */
    fun checkIsCompany(masterId:String,function: (Boolean,String) -> Unit): Single<BaseStringData> {
        return repo.checkIsCompany(masterId).async(0)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnSuccess {
                    it?.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            // Only the exact string "1" counts as true; any other value, including
                            // null, gives false.
                            function("1" == it.data,it.message)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code,msg)
                            // Falls back to a fixed prompt when the server gives no message.
                            function(false,msg?:"请重新选择老师")
                        }

                    })
                }
                .doOnError { showError(-999, "网络异常,请稍后再试")
                    function(false,"请重新选择老师")
                }
                .doAfterTerminate { dismissLoading() }
    }


    /**
     * The callback receives data, code and message whether the server reports success or failure,
     * so callers must check the code themselves.
     */
    fun submitAsk(stock_code: String?,stock_name:String?,ask_way:Int,ask_type:Int,question:String?,business_id:String?,business_name:String?,function:((String,Int,String)->Unit)): Single<BaseStringData> {
        return repo.submitAsk(stock_code,stock_name,ask_way, ask_type, question, business_id, business_name).async(0)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnSuccess {
                    it?.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            function(it.data,it.code,it.message)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code,msg)
                            // Runs after showError, so the error is shown before the callback gets
                            // the failed response's own fields.
                            function(it.data,it.code,it.message)
                        }

                    })
                }
                .doOnError { showError(-999, "网络异常,请稍后再试") }
                .doAfterTerminate { dismissLoading() }
    }

}
