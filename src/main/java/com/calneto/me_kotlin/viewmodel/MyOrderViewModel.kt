/*
 * Wraps MyOrderRepo's member-centre order calls in RxJava Singles. Each one shows loading on
 * subscribe and hides it after success or error. It passes the response through checkResponse and
 * reports the outcome to a callback the caller supplies. Only the order list changes view state,
 * by filling datas and setting showContent; the other four calls just pass back codes or data.
 * Each Single is cold, so no request is sent and no callback runs until the caller subscribes, and
 * transport errors never reach a callback.
 */
package com.calneto.me_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.me_kotlin.model.data.IfagainriskModel
import com.calneto.me_kotlin.model.data.MyOrderModel
import com.calneto.me_kotlin.model.repository.MyOrderRepo

import io.reactivex.Single

class MyOrderViewModel(private val repo: MyOrderRepo) : BaseViewModel() {

    /**
     * Holds the orders from every page loaded so far; page "1" replaces the contents and later
     * pages append, and bound views are notified of each change.
     */
    var datas = ObservableArrayList<Any>()
    /**
     * List view state: 0 before any load, 1 when the first page is empty, 2 when there is content
     * or a later page arrived, -1 when checkResponse reports failure.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * 获取会员中心我的订单
     */
    fun getMyOrderList(curpage:String,state:String,function:(Boolean,Boolean)->Unit): Single<ApiModel<BaseListModel<MyOrderModel>>> {
        return repo.getMyOrderList(curpage,state)
                .async(0)
                .doOnSubscribe { showLoading() }
                .doOnSuccess {
                    it?.checkResponse(object:OnResponseCheckListener{
                        override fun onSuccess() {
                            // An empty result counts as the empty state only on page "1". For
                            // example, page "3" with zero items still posts 2, so the rows already
                            // shown stay visible.
                            if (it.data.list.size == 0 && "1" == curpage) {
                                showContent.postValue(1)
                            } else {
                                showContent.postValue(2)
                            }
                            // Clearing before addAll makes a reload of page "1" replace the list
                            // rather than duplicate it.
                            if ("1" == curpage)
                                datas.clear()
                            datas.addAll(it.data.list)
                            // The second flag is true whenever this page came back empty. For
                            // example, page "3" with no items gives (true, true), which the caller
                            // can take as the end of paging.
                            function.invoke(true,it.data.list.size==0)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            // On failure datas is left as it was; only the state and the callback
                            // change.
                            showContent.postValue(-1)
                            function.invoke(false,false)
                        }
                    })
                }
                .doOnError {
                    // A transport error only shows this fixed message with code -999, leaving
                    // showContent and the callback untouched.
                    showError(-999, "网络异常,请稍后再试")
                }
                .doAfterTerminate { dismissLoading() }
    }

    /**
     * 会员中心课程购买是否风险提示
     */
    fun ifagainrisk(function:(String,String)->Unit): Single<ApiModel<IfagainriskModel>> {
        return repo.ifagainrisk()
                .async(0)
                .doOnSubscribe { showLoading() }
                .doOnSuccess {
                    it?.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            // The callback runs only when checkResponse reports success; on
                            // failure the error is shown and the caller hears nothing.
                            function.invoke(it.data.status,it.data.whether_risk)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                        }

                    })
                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")
                }
                .doAfterTerminate { dismissLoading() }
    }

    fun riskLevel(order_id:String,function:(Int,IfagainriskModel)->Unit): Single<ApiModel<IfagainriskModel>> {
        return repo.riskLevel(order_id)
                .async(0)
                .doOnSubscribe { showLoading() }
                .doOnSuccess {
                    it?.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            // The callback gets the response code here and on failure alike, so
                            // the caller must branch on that code rather than on being called.
                            function.invoke(it.code,it.data)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                            // This passes it.data even on failure, the same value the success path
                            // uses.
                            function.invoke(it.code,it.data)
                        }

                    })
                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")
                }
                .doAfterTerminate { dismissLoading() }
    }

    //小班是否可以退款退课
    fun teamStatus(object_id:String,team_id:String,function:(Int)->Unit): Single<ApiModel<String>> {
        return repo.teamStatus(object_id,team_id)
                .async(0)
                .doOnSubscribe { showLoading() }
                .doOnSuccess {
                    it?.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            // Both paths pass only it.code, so the code alone tells the caller
                            // whether the class allows refund or withdrawal.
                            function.invoke(it.code)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                            function.invoke(it.code)
                        }

                    })
                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")
                }
                .doAfterTerminate { dismissLoading() }
    }

    fun createContract(order_id:String,function:(Int)->Unit): Single<ApiModel<String>> {
        return repo.createContract(order_id)
                .async(0)
                .doOnSubscribe { showLoading() }
                .doOnSuccess {
                    it?.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            // As in teamStatus, the callback runs on both paths with the response
                            // code.
                            function.invoke(it.code)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                            function.invoke(it.code)
                        }

                    })
                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")
                }
                .doAfterTerminate { dismissLoading() }
    }
}
