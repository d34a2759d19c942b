/*
 * Keeps the ask screen's list data and display state, filled by three repository calls. Each call
 * returns a Single whose side effects run only once the caller subscribes. The main-list call
 * replaces datas and sets showContent from the response. The stock-list advertisement is then
 * spliced into that same list, so it only has an effect after datas holds at least four entries.
 * The bottom advertisement refills advertisingData on its own, and failures are reported through
 * showError.
 */
package com.calneto.ask_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import io.reactivex.Single

class AskMainViewModel (private val repo:AskRepo) : BaseViewModel() {

    /**
     * Holds AskItemModel entries from the main list and may also hold one advertisement content
     * element at index 3, which is why the element type is Any.
     */
    var datas = ObservableArrayList<Any>()
    var advertisingData = ObservableArrayList<Any>()
    var showContent  = MutableLiveData<Int>().apply { value = 0 }//0 显示加载页 -1 出错 1显示空页面 2显示数据页

    /**
     * function receives true for a successful checked response and false for a checked failure or
     * a stream error. isShowLoading only decides whether subscribing resets showContent to 0.
     */
    fun getAskMainList(isShowLoading:Boolean,function: (Boolean)->Unit):Single<ApiModel<BaseListModel<AskItemModel>>>{
        return repo.getMainAskList().async()
            .doOnSubscribe{if (isShowLoading)showContent.value = 0}
            .doOnSuccess {
                it.checkResponse(object :OnResponseCheckListener{
                    override fun onSuccess() {
                        function.invoke(true)
                        datas.clear()
                        datas.addAll(it.data.list)
                        // This check runs after datas has already been replaced, so a code below 1
                        // shows the error state over the fresh data. Otherwise an empty list gives
                        // 1, and 12 items give 2.
                        if (it.code<1)
                            showContent.value =-1
                        else showContent.value =  if (it.data.list.size != 0)2 else 1
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showError(code = code,msg= msg)
                        showContent.postValue(-1)
                        function.invoke(false)
                    }

                })

            }
            .doOnError { showError(code = -1, msg = "网络异常,请稍后再试")
                showContent.postValue(-1)
                function.invoke(false)}
    }

    fun getAskAdvertising() : Single<ApiModel<AskAdvertisingModel>> {
        return repo.getAskAdvertising("Askstocklist")
            .async()
            .doOnSubscribe {  }
            .doOnSuccess {
                it.checkResponse(object :OnResponseCheckListener{
                    override fun onSuccess() {
                        // With 6 items the ad becomes the fourth element and the old fourth item
                        // moves to index 4. With 3 items nothing is added. Each successful call
                        // adds another element until getAskMainList clears the list.
                        if (datas.isNotEmpty() && datas.size >=4){
                            if (it.data.page_info != null)
                                if (it.data.page_info!!.page_place_info != null){
                                    if (it.data.page_info!!.page_place_info!!.size > 0){
                                        val advertisingModel = it.data.page_info!!.page_place_info!![0]
                                        // Only the first content element of the first placement is
                                        // inserted.
                                        if (advertisingModel?.content != null && advertisingModel.content !!.size > 0)
                                            datas.add(3,advertisingModel.content!![0])
                                    }
                                }
                        }

                    }
                    override fun onFailure(code: Int, msg: String) {
                        showError(code = code,msg= msg)
                    }

                })

            }
            .doOnError { showError(code = -1, msg = "网络异常,请稍后再试")
            }
    }

    fun getAskAdvertisingBottom() : Single<ApiModel<AskAdvertisingModel>> {
        return repo.getAskAdvertising("Bottom")
            .async()
            .doOnSubscribe {  }
            .doOnSuccess {
                it.checkResponse(object :OnResponseCheckListener{
                    override fun onSuccess() {
                        if (it.data.page_info != null)
                            if (it.data.page_info!!.page_place_info != null){
                                if (it.data.page_info!!.page_place_info!!.size > 0){
                                    val advertisingModel = it.data.page_info!!.page_place_info
                                    if (advertisingModel != null){
                                        // The list is cleared before refilling, so if the first
                                        // placement's content is null, the bottom list stays
                                        // empty.
                                        advertisingData.clear()
                                        advertisingModel[0]?.content?.let { list -> advertisingData.addAll(list) }
                                    }
                                }
                            }
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showError(code = code,msg= msg)
                    }

                })

            }
            .doOnError { showError(code = -1, msg = "网络异常,请稍后再试")
            }
    }

}
