/*
 * Loads the next-day buy/sell signals for a robot id through ApiRequest and exposes them to the UI
 * as an observable list plus an integer page state. The request callback replaces the list
 * contents and posts the state. On error it posts -1 and reports a network error through
 * showError.
 */
package com.calneto.market_kotlin.viewmodel

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.request.ApiRequest
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.market_kotlin.model.data.NextDaySignalListModel

class NextDaySignalViewModel : BaseViewModel() {
    //    页面状态 1、无内容 -1、失败 2、有内容 0、无状态
    var showContent = MutableLiveData<Int>().apply { this.value = 0 }
    var nextDaySignalListModel = ObservableArrayList<NextDaySignalListModel?>()

    fun getNextDaySignalData(mContext: Context, robotId: String,is_buy :Int) {
       ApiRequest.getInstance()
            .requestGetRobotNextBS<NextDaySignalListModel>(robotId, NextDaySignalListModel::class.java,
                object : ApiRequest.IRequestListener<NextDaySignalListModel?> {
                    override fun onSuccess(data: NextDaySignalListModel?) {
                        // The list is emptied on every successful response. If the body itself is
                        // null, the list stays empty and the page state keeps its previous value.
                        nextDaySignalListModel.clear()
                        if(data != null){
                            if(data.result == null || data.result.data == null){
                                showContent.postValue(1)
                            }else{
                                data.result.data?.let {
                                    // An empty list posts 1 (no content), otherwise 2. For
                                    // example, three items post 2, are appended, and then each
                                    // gets setObservableData.
                                    showContent.postValue(if(it.size == 0) 1 else 2)
                                    nextDaySignalListModel.addAll(data.result.data);
                                    it.forEach { item->
                                        item.setObservableData();
                                    }
                                }
                            }
                        }
                    }
                    override fun onError() {
                        // postValue lets this callback update the state from any thread, with
                        // observers notified on the main thread.
                        showContent.postValue(-1)
                        showError(-999,"网络异常,请稍后再试")
                    }
                })
    }
}
