/*
 * Backs a robot detail page with three requests: a purchase check through AISignalDataRepo, the
 * robot's MachineModel, and a probe for whether next-day signals exist. Results reach the caller
 * two ways: through LiveData fields (showContent, isLock, robotInfoModel) for observers, and
 * through the boolean callbacks each method takes. getIsService only attaches side effects to the
 * returned Single. Its doOnSuccess and doOnError bodies run when a subscriber receives the result.
 */
package com.calneto.market_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.request.ApiRequest
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.market_kotlin.model.data.AIProductModel
import com.calneto.market_kotlin.model.data.MachineModel
import com.calneto.market_kotlin.model.data.NextDaySignalListModel
import com.calneto.market_kotlin.model.repository.AISignalDataRepo

import io.reactivex.Single

class RobotInfoViewModel(private val repo: AISignalDataRepo) : BaseViewModel() {
    //    页面状态 1、成功 -1、失败 0、无状态
    var showContent = MutableLiveData<Int>().apply { this.value = 0 }
    var isLock = MutableLiveData<Boolean>().apply { this.value = true } //是否锁定  true是锁定
    var robotInfoModel = MutableLiveData<MachineModel>()


    /**
     * 请求策略
     */
    fun getIsService(object_id: String,product_template_id:String,function: (Boolean,AIProductModel) -> Unit): Single<ApiModel<AIProductModel>> =
        repo.getIsService(object_id,product_template_id).async(0).doOnSuccess {
            it?.let {
                // checkResponse picks the branch from the ApiModel. On success with null data,
                // neither isLock nor the callback is touched. On failure, the callback gets false
                // and an empty AIProductModel.
                checkResponse(it, object : OnResponseCheckListener {
                    override fun onSuccess() {
                        it.data?.let { result ->
                            /**
                             * isbuy：字符串，0是未购买
                             */
                            isLock.postValue( result.isbuy == "0")
                            function(true,result)
                        }
                    }
                    override fun onFailure(code: Int, message: String?) {
                        showError(code, message)
                        function(false,AIProductModel())
                    }
                })
            }
        }.doOnError {
            // Only showError runs on this path; the caller's callback is not invoked.
            showError(-999,"网络异常,请稍后再试")
        }

    /**
     * 请求机器人信息
     */
    fun getRobotInfo(robotId: String, function: (Boolean) -> Unit) {
         ApiRequest.getInstance()
            .requestGetRobotInfo<MachineModel>(robotId, MachineModel::class.java,
                object : ApiRequest.IRequestListener<MachineModel?> {
                    override fun onSuccess(data: MachineModel?) {
                        // State 1 is posted for any successful response, even when the body or its
                        // result is null. In that case robotInfoModel keeps its old value and the
                        // callback still receives true.
                        showContent.postValue(1)
                        if(data !=null && data?.result != null){
                            robotInfoModel.postValue(data?.result?.data)
                        }
                        function(true)
                    }
                    override fun onError() {
                        // setValue writes synchronously, so unlike the postValue calls here it
                        // must run on the main thread.
                        showContent.setValue(-1)
                        function(false)
                    }
                })
    }

    /**
     * 请求次日信号数据
     */
    fun getNextDaySignalData(robotId: String, function: (Boolean) -> Unit) {
        ApiRequest.getInstance()
            .requestGetRobotNextBS<NextDaySignalListModel>(robotId, NextDaySignalListModel::class.java,
                object : ApiRequest.IRequestListener<NextDaySignalListModel?> {
                    override fun onSuccess(data: NextDaySignalListModel?) {
                        if(data != null){
                            if(data.result != null){
                                // Here true means there are no signals (a null or empty list).
                                // False means the list has items or the request failed. A null
                                // body or null result invokes no callback at all.
                                if(data.result.data == null || data.result.data.size==0){
                                    function(true)
                                }else{
                                    function(false)
                                }
                            }
                        }
                    }
                    override fun onError() {
                        function(false)
                    }
                })
    }


}
