/*
 * Loads one page of open-interest records for an id and publishes the result to bindable state;
 * nothing runs until the caller subscribes to the returned Single. Subscribing shows loading, and
 * dismissLoading runs after success or error. On a successful response, page "1" clears datas
 * before the new rows are appended, and the summary LiveData fields are overwritten. Every outcome
 * reports to the caller's callback as (succeeded, isFirstPage, pageHadRows).
 */
package com.calneto.stockpool_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.stockpool_kotlin.model.data.OpenInterestBean
import com.calneto.stockpool_kotlin.model.data.OpenInterestListModel
import com.calneto.stockpool_kotlin.model.repository.StockPoolRepo
import io.reactivex.Single

class OpenInterestlListViewModel(private val repo: StockPoolRepo) : BaseViewModel(){
    var datas = ObservableArrayList<OpenInterestBean>()
    /**
     * Starts at 0. It is posted 1 when the first page is empty and 2 for any other successful
     * page.
     */
    var showContent= MutableLiveData<Int>().apply { value = 0 }
    var position = MutableLiveData<String>()
    var tradeTimes = MutableLiveData<String>()
    var profitLoss = MutableLiveData<String>()


    fun getOpenInterestList(id: String, curpage: String,pagesize:String, function: (Boolean, Boolean, Boolean) -> Unit): Single<OpenInterestListModel>{
        return repo.getOpenInterestList(id,curpage,pagesize)
                .async(0)
                .doOnSubscribe { showLoading()}
                .doOnSuccess {
                    it?.let {
                        it.checkResponse(object :OnResponseCheckListener{
                            override fun onSuccess() {
                                // For example, an empty list on curpage "1" posts 1, while an
                                // empty list on "2" posts 2 because earlier rows remain.
                                if (it.data.list.size == 0 && "1" == curpage) {
                                    // 显示无内容时
                                    showContent.postValue(1)
                                }else{
                                    showContent.postValue(2)
                                }
                                // The page is compared as a string, so "01" is not treated as the
                                // first page.
                                if ("1" == curpage) {
                                    datas.clear()
                                    // 第一页
                                    function(true,true,false)
                                }else{
                                    // 非第一页
                                    function(true,false,it.data.list.size != 0)
                                }
                                // These use setValue, which LiveData only allows on the main
                                // thread, whereas showContent is set with postValue.
                                profitLoss.value = it.data.total_gains_losses
                                position.value = it.data.position_ratio
                                tradeTimes.value = it.data.trade_number
                                datas.addAll(it.data.list)
                            }
                            override fun onFailure(code: Int, msg: String) {
                                showError(code, msg)
                                function(false,false,false)
                            }
                        })
                    }

                }
                .doOnError {
                    // Transport errors get the fixed code -999 and the same all-false callback as
                    // a rejected response.
                    showError(-999,"网络异常,请稍后再试")
                    function(false,false,false)
                }
                .doAfterTerminate { dismissLoading() }

    }





}
