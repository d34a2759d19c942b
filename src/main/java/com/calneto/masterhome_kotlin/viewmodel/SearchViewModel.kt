/*
 * Backs a search screen: searchMaster and the attention calls wrap repository Singles with result
 * handling, and getHistoryList loads cached keywords into history. Search results go into the
 * observable list datas, and the three MutableLiveData flags tell the view which panel to show.
 * Each returned Single does nothing until a caller subscribes, and its doOnSubscribe, doOnSuccess,
 * doOnError and doAfterTerminate side effects run only then. The callback passed to each call
 * receives the outcome of the response check.
 */
package com.calneto.masterhome_kotlin.viewmodel

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.masterhome_kotlin.model.data.FindPatronizeModel
import com.calneto.masterhome_kotlin.model.repository.FindPatronizeRepo
import com.calneto.masterhome_kotlin.utils.SearchMasterKeywordsCacheUtil

import io.reactivex.Single

class SearchViewModel(private val repo: FindPatronizeRepo
) : BaseViewModel() {

    /**
     * Holds FindPatronizeModel items typed as Any, and each successful search replaces the whole
     * list.
     */
    public var datas: ObservableArrayList<Any> = ObservableArrayList()

    public var history: ObservableArrayList<String> = ObservableArrayList()

    /**
     * All three flags start false, so no panel shows before the first search or history load.
     */
    public var showHistory = MutableLiveData<Boolean>().apply { value = false }
    public var showSearchList = MutableLiveData<Boolean>().apply { value = false }
    public var showEmptyLayout = MutableLiveData<Boolean>().apply { value = false }


    /**
     * When the response passes checkResponse, the list is rebuilt and function gets true. A failed
     * check, an exception while processing, or a stream error hides the result list and shows the
     * empty layout. function is called with false only on a failed check; it is not called when
     * processing throws or when the stream errors.
     */
    fun searchMaster(trueName: String?,
                     function: (Boolean) -> Unit): Single<ApiModel<BaseListModel<FindPatronizeModel>>> {



           return  repo.searchMaster(trueName)
               .async()
               .doOnSuccess{
                    if(it!=null)
                        checkResponse(it, object : OnResponseCheckListener {
                            override fun onSuccess() {
                                try {

                                    datas.clear()
                                    // setObservableData runs on every item before addAll, so the
                                    // bound list only receives items that have been prepared.
                                    for (index in 0 until it.data.list.size) {
                                        it.data.list[index].setObservableData()
                                    }
                                    datas.addAll(it.data.list)
                                    // A response with 3 items posts true here and sets the empty
                                    // flag false, while 0 items posts false and sets it true.
                                    // postValue delivers later, but the setValue on
                                    // showEmptyLayout applies at once and must run on the main
                                    // thread.
                                    showSearchList.postValue(datas != null && datas.size > 0)
                                    showEmptyLayout.value = datas.size == 0

                                    function(true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    showSearchList.postValue(false)
                                    showEmptyLayout.value = true

                                }
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                function(false)

                                showSearchList.postValue(false)
                                showEmptyLayout.value = true

                            }
                        })
                }
               .doAfterTerminate {
               }.doOnError {
                   showSearchList.postValue(false)
                   showEmptyLayout.value = true
               }

    }

    /**
     * Shows loading on subscribe and dismisses it after either success or error. function receives
     * true only when the checked response's code equals 1, and showError is then called with that
     * code and data in every case.
     */
    fun addAttention(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {
        return repo.addAttention(object_id,object_type).async().doOnSubscribe{
            showLoading()
        }.doOnSuccess {
            if(it!=null)
            checkResponse(it, object : OnResponseCheckListener {
                override fun onSuccess() {
                    try {

                        function(it.code == 1)

                        showError(it.code,it.data)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onFailure(code: Int, msg: String?) {
                    function(false)
                }
            })
        }.doAfterTerminate{
            dismissLoading()
        }
    }

    /**
     * Works like addAttention but calls repo.delAttention, with the same loading hooks and the
     * same code-equals-1 rule for function.
     */
    fun delAttention(object_id: String, object_type: String,function: (Boolean) -> Unit): Single<BaseStringData>{
        return repo.delAttention(object_id,object_type).async().doOnSubscribe{
            showLoading()
        }.doOnSuccess {
            if(it!=null)
            checkResponse(it, object : OnResponseCheckListener {
                override fun onSuccess() {
                    try {
                        function(it.code == 1)

                        showError(it.code,it.data)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onFailure(code: Int, msg: String?) {
                    function(false)
                }
            })
        }.doAfterTerminate{
            dismissLoading()
        }
    }

   /**
    * Clears history first so that repeated calls don't pile up duplicates. showHistory becomes
    * true only when the cache returned at least one keyword.
    */
   public fun getHistoryList(context: Context){
        history.clear()
       // The !! throws if getInstance returns null. init(context) runs before searchList is read.
       SearchMasterKeywordsCacheUtil.instance!!.init(context).getSearchList().apply {
           if (this != null && this.size > 0) {
               history.addAll(this)
           }
           showHistory.postValue(history != null && history.size > 0)
       }
    }
}
