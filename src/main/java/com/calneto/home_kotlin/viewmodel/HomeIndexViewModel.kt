/*
 * Turns repository Singles into requests that fill observable lists for data binding. Each method
 * adds side effects to a Single and returns it. Nothing runs until the caller subscribes. The doOn
 * callbacks do not swallow errors, so the subscriber still receives them.
 */
package com.calneto.home_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.home_kotlin.model.repository.HomeIndexRepo
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.model.data.HomeAdModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

import io.reactivex.Single

class HomeIndexViewModel(private val repo: HomeIndexRepo):BaseViewModel(){
     /**
      * Filled by getBanner with a single HomeAdModel payload.
      */
     var datas = ObservableArrayList<Any>()
     var badgeNumber:MutableLiveData<String> = MutableLiveData()
     /**
      * Filled by getAskAdvertisingBottom with the content of the first placement.
      */
     var advertisingData  = ObservableArrayList<Any>()

    /**
     * The callback gets true only when checkResponse reports success. An API failure or a stream
     * error both give false.
     */
    fun getBanner(function: (Boolean) -> Unit): Single<ApiModel<HomeAdModel>> = repo
        .getADs("Homepage")
        .async()
        .doOnSubscribe {
            showLoading()//显示加载中页面
        }
        .doOnSuccess {
            // The list is cleared only on API success, so a failed call keeps the previous banner
            // data.
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    datas.clear()
                    datas.add(it.data)
                    function(true)
                }
                override fun onFailure(code: Int, msg: String) {
                    function(false)
                }
            })
        }
        .doOnError {
            function(false)
        }
        .doAfterTerminate {
            dismissLoading()//隐藏加载中页面
        }
    //问股底部banner
    fun getAskAdvertisingBottom(): Single<ApiModel<AskAdvertisingModel>> = repo
        .getAskAdvertising("Bottom")
        .async()
        .doOnSubscribe {
        }
        .doOnSuccess {
            it.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    // If page_info is null or its placement list is empty, advertisingData keeps
                    // its old contents rather than being cleared.
                    if(it.data.page_info !=null && it.data.page_info!!.page_place_info !=null && it.data.page_info!!.page_place_info!!.size>0){
                        advertisingData.clear()
                        // Only the first placement is used. A null content leaves the list empty
                        // after the clear.
                        it.data.page_info!!.page_place_info!![0].content?.let { list -> advertisingData.addAll(list) }
                    }
                }
                override fun onFailure(code: Int, msg: String) {
                    showError(code,msg)
                }
            })
        }
        .doOnError {
            // Errors in the stream show a fixed message with code -1.
            showError(-1, "网络异常,请稍后再试")
        }
}
