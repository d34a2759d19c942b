/*
 * Wraps stock repository calls in RxJava Singles that pass through async() and run their side
 * effects in doOnSuccess, so those effects happen only when a caller subscribes. Index data is
 * handed to the registered listeners, and its first stock is published through stockBean. The
 * add-to-group, comment and reply calls share one pattern: loading is shown at once, then
 * whichever checkResponse branch runs dismisses it and reports a success flag to the caller's
 * callback.
 */
package com.calneto.market_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.model.repository.StockDataRepo
import io.reactivex.Single

class StockDataViewModel (private val repo: StockDataRepo): BaseViewModel() {

    /**
     * Receivers of each checked index response; listeners added after the Single emits miss that
     * response.
     */
    public var listeners=ArrayList<StockBaseDataListener>();
    
    /**
     * Assigned through value, which LiveData allows only on the main thread, unlike postValue.
     */
    public var stockBean = MutableLiveData<StockBaseData.StockBean>();

    fun getIndexBaseData(list:String, pagecall:String): Single<StockBaseData> {
        return repo.getIndexBaseData(list, pagecall).async().doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener{
                override fun onSuccess() {
                    // stockBean is set inside the listener loop, so with no listeners it keeps its
                    // old value, and with three listeners it receives the same first item three
                    // times.
                    if(listeners.size>0) {
                        for (listener in listeners) {
                           // An exception from one listener is swallowed so the rest are still
                           // notified; stockBean is not set in the iteration whose listener threw.
                           try{
                                listener.onGetBaseData(it)
                                if(it.data.list.size>0){
                                    stockBean.value=it.data.list[0];
                                }
                            }catch (e:Exception){

                            }
                        }
                    }

                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
        }

    }
    /**
     * 添加自选股
     */
    fun addGroupStock(stock_code:String, stockgroup_id:String, function: (Boolean) -> Unit): Single<BaseData> {
        // Called before the Single is subscribed, so loading appears even if the caller never
        // subscribes.
        showLoading()
        return repo.addGroupStock(stock_code, stockgroup_id).async().doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener{
                override fun onSuccess() {
                    dismissLoading()
                    // Passing checkResponse is not enough: only code 1 reports true.
                    if(it!=null&&it.code==1){
                        function(true)
                    }else{
                        function(false)
                    }
                }

                // Failure calls back before dismissing loading, the reverse of the success branch.
                override fun onFailure(code: Int, msg: String) {
                    function(false)
                    dismissLoading()
                }
            })
        }

    }


    fun comment(stock_code:String, content:String, function: (Boolean,data:BaseData?) -> Unit): Single<BaseData> {
        showLoading()
        return repo.comment(stock_code, content).async().doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener{
                override fun onSuccess() {
                    dismissLoading()
                    // The response is passed back either way so the caller can read a non-1 code;
                    // only the failure branch passes null.
                    if(it!=null&&it.code==1){
                        function(true,it)
                    }else{
                        function(false,it)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    function(false,null)
                    dismissLoading()
                }
            })
        }

    }


    fun reply(content:String, targetUid:String,function: (Boolean,data:BaseData?) -> Unit): Single<BaseData> {
        showLoading()
        return repo.reply(content, targetUid).async().doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener{
                override fun onSuccess() {
                    dismissLoading()
                    if(it!=null&&it.code==1){
                        function(true,it)
                    }else{
                        function(false,it)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    function(false,null)
                    dismissLoading()
                }
            })
        }

    }


}
