/*
 * Loads one page of warehouses for an id from the repository and publishes it to the view. The
 * returned Single does nothing until the caller subscribes. It then shows loading, fills datas and
 * showContent from a checked response, and reports success, refresh and whether more pages may
 * follow through the callback.
 */
package com.calneto.stockpool_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.stockpool_kotlin.model.data.WarehouseListModel
import com.calneto.stockpool_kotlin.model.data.Warehousebean
import com.calneto.stockpool_kotlin.model.repository.StockPoolRepo

import io.reactivex.Single

class WarehouseListViewModel (private val repo : StockPoolRepo): BaseViewModel() {



    /**
     * Page "1" counts as a refresh and clears datas. A later page reports more data only if it
     * returned at least one item.
     */
    fun getWarehouseList(id:String,curpage:String,pagesize:String, function: (isSuccess: Boolean, isRefresh: Boolean, isHaveNextData:Boolean)->Unit):Single<WarehouseListModel>{
        val subscribe = repo.getWarehouseList(id,curpage,pagesize)
            .async(0L)
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                it?.let { model ->
                    model.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // 1 means the first page came back empty. 2 covers content, including
                            // an empty later page, since earlier items stay in datas.
                            if (model.data.list.size == 0 && "1".equals(curpage))
                                showContent.postValue(1)
                            else
                                showContent.postValue(2)
                            if ("1" == curpage) {
                                datas.clear()
                                function(true, true, false)
                            } else {
                                function(true, false, model.data.list.size != 0)
                            }
                            // Items are appended after the callback runs, so the callback still
                            // sees datas without this page.
                            datas.addAll(model.data.list)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            function(false, false, false)
                        }
                    })
                }
            }
            .doOnError {
                // Transport errors use code -999 and a fixed message.
                showError(-999,"网络异常,请稍后再试")
                function(false, false, false)
            }
            .doAfterTerminate {
                dismissLoading()
            }


        return subscribe
    }

    var datas = ObservableArrayList<Warehousebean>()

    /**
     * 0 until the first successful response sets 1 or 2.
     */
    var showContent = MutableLiveData<Int>().apply {
        value = 0
    }

}
