/*
 * Loads the stock pick list from the repository and reflects the result in two outputs for the
 * view: datas holds the items and showContent holds a state code. getStockPickList returns a
 * Single whose side effects run only when a caller subscribes, so nothing loads until then.
 */
package com.calneto.guqu_kotlin.stockpick.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.guqu_kotlin.stockpick.model.data.StockPickModel
import com.calneto.guqu_kotlin.stockpick.model.repository.StockPickRepo
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

import io.reactivex.Single

class StockPickViewModel(private val repo: StockPickRepo) : BaseViewModel() {
    val datas = ObservableArrayList<Any>()
    /**
     * Codes set below: 1 for success with an empty list, 2 for success with items, -1 for any
     * error.
     */
    var showContent = MutableLiveData<Int>().apply {
        value = 0//loading
    }
    fun getStockPickList(isShowLoading:Boolean):Single<ApiModel<BaseListModel<StockPickModel>>>{
        return repo.getStockPickList().async().doOnSubscribe {
            if (isShowLoading){
                // When isShowLoading is false, the previous state stays shown during a refresh.
                showContent.postValue(0)
            }
        }.doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    datas.run {
                        clear()
                        addAll(it.data.list)
                    }
                    // For example, 5 items post 2 and an empty list posts 1.
                    showContent.postValue(if (datas.size==0)1 else 2)
                }
                override fun onFailure(code: Int, msg: String?) {
                    showError(code,msg)
                    showContent.postValue(-1) // error
                }
            })
        }.doOnError {
            // Stream errors use the fixed code -999, which keeps them apart from the server codes
            // passed through onFailure.
            showError(-999, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u7a0d\u540e\u518d\u8bd5")
            showContent.postValue(-1)//error
        }
    }
}
