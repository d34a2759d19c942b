/*
 * Wraps AskRepo's network calls in RxJava Singles whose side-effect hooks drive screen state: the
 * list of active businesses, the free-question count, question submission and per-master price
 * lookup. Each Single runs its response through checkResponse, which routes to onSuccess or
 * onFailure; transport errors take the doOnError branch with code -999 instead. State is shared
 * with the view through the showContent and mAskTimeCount LiveData fields and the observable
 * mActiveDataList. The returned Singles are cold, so none of these hooks run until the caller
 * subscribes.
 */
package com.calneto.ask_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.model.data.AskPriceModel
import com.calneto.ask_kotlin.model.data.PaidAskModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

import io.reactivex.Single

class AskHomeViewModel(private val repo: AskRepo) : BaseViewModel() {
    /**
     * The loading state is set only when isShowLoading is true; success and failure still update
     * showContent either way.
     */
    fun getActiveBusinessList(isShowLoading: Boolean): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return repo.getActiveBusinessList()
            .async()
            .doOnSubscribe {
                if (isShowLoading) {
                    showContent.postValue(0)
                }
            }
            .doOnSuccess {
                it?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        // A checked-successful response still maps to -1 when its code is below 1,
                        // e.g. code 0 gives -1, while code 1 gives 2; the list below is replaced
                        // in both cases.
                        showContent.postValue(if (it.code < 1) -1 else 2)
                        // Clearing first makes the observable list hold only the latest page, with
                        // no duplicates across refreshes.
                        mActiveDataList.clear()
                        mActiveDataList.addAll(it.data.list)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        showError(code, msg)
                        showContent.postValue(-1)
                    }
                })
            }
            .doOnError {
                // -999 marks a transport-level error, kept apart from server codes passed through
                // onFailure.
                showError(-999, "网络异常,请稍后再试")
                showContent.postValue(-1)
            }
            .doAfterTerminate {
                onActiveBusinessListTerminated(isShowLoading)
            }
    }

    //免费提问剩余次数
    fun getFreeAskNum(function: (Boolean, data: PaidAskModel?) -> Unit): Single<ApiModel<PaidAskModel>> {
        // On success the count goes to the application singleton, to mAskTimeCount and to the
        // callback; failure and error pass false with null data, so callers must handle null.
        return repo.getFreeAskNum()
            .async()
            .doOnSuccess {
                it?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        BaseApplication.getInstance().askQuestionCount = it.data.free_ask_num
                        // postValue is used so the update is safe from whatever thread the success
                        // hook runs on.
                        mAskTimeCount.postValue(it.data.free_ask_num)
                        function(true, it.data)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        showError(code,msg)
                        function(false, null)
                    }
                })
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                function(false, null)
            }
    }

    //提交问题
    fun submitAsk(stock_code: String?,
                  stock_name: String?,
                  ask_way: Int,
                  ask_type: Int,
                  question: String?,
                  business_id: String?,
                  business_name: String?, function: (String) -> Unit): Single<BaseStringData> {
        // The callback receives the response's data string only when checkResponse succeeds;
        // server failures and transport errors surface through showError alone.
        return repo.submitAsk(stock_code, stock_name, ask_way, ask_type, question, business_id, business_name)
            .async()
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess {
                it?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        function(it.data)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        showError(code, msg)
                    }
                })
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
            }
            .doAfterTerminate {
                // Runs after both success and error, so the loading shown on subscribe is always
                // dismissed once the call ends.
                dismissLoading()
            }
    }

    //查询指定大v的提问价格
    fun getAskPrice(masterId: String?, function: (think_price: AskPriceModel) -> Unit): Single<ApiModel<AskPriceModel>> {
        // Like submitAsk, the loading indicator brackets the call, and the callback fires only on
        // a checked success.
        return repo.getAskPrice(masterId)
            .async()
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess {
                it?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        function(it.data)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        showError(code, msg)
                    }
                })
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
            }
            .doAfterTerminate {
                dismissLoading()
            }
    }

    var mActiveDataList = ObservableArrayList<ActiveMasterInfoModel>()//接口数据

    /**
     * Starts at 0; the list request sets -1 on any failure and 2 on success with code at least 1.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    var mAskTimeCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }//剩余提问次数

    private fun onActiveBusinessListTerminated(isShowLoading: Boolean) {

    }
}
