/*
 * Loads a paged list of followed live entries from LiveRepo and publishes it through LiveData.
 * getList either refreshes, requesting page "1" and replacing the list, or asks for the page after
 * curpage and appends it. Each outcome then sets a numeric code on state, chosen by whether the
 * list is empty, whether this was a refresh, and whether the fetched page was empty.
 */
package com.calneto.live_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.live_kotlin.model.repository.LiveRepo

class LiveListFollowedViewModel(private val repo : LiveRepo) : BaseLiveViewModel(repo) {

    /**
     * Last page loaded. It only advances after a non-empty appended page. Example: after a
     * refresh, curpage is 1, so the next load requests "2" and a non-empty reply sets curpage to
     * 2.
     */
    private var curpage = 1
    var order = 1
    var state = MutableLiveData<Int>()
    /**
     * Starts as an empty list so that appending with addAll and the emptiness checks have a value
     * to work on.
     */
    var list = MutableLiveData<ArrayList<Any>> ().apply { this.value = arrayListOf() }
    fun getList(isRefresh: Boolean = false, isLoading: Boolean = false){
        repo.getLiveListFollowed(order.toString(),if (isRefresh) "1" else  "${(curpage + 1)}", pagesize.toString())
            .async(0)
            .doOnSubscribe {
                if (isLoading) showLoading()
            }
            .doOnSuccess {
                it?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            if (isRefresh) {
                                list.value = it.data.list as ArrayList<Any>
                                curpage = 1
                            } else {
                                list.value?.addAll(it.data.list)
                            }
                            // The empty-list check comes first, so an empty refresh sets 12, not
                            // 0.
                            if(list.value != null && list.value!!.size == 0){
                                state.value = 12
                            }else if (isRefresh) {
                                state.value = 0
                            } else if (it.data.list.size == 0) {
                                state.value = 4
                            } else {
                                state.value = 2
                                curpage += 1
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            // Same order as on success: an empty list wins over the refresh and
                            // append cases.
                            if(list.value != null && list.value!!.size == 0){
                                state.value = 11
                            }else if (isRefresh) {
                                state.value = 1
                            } else {
                                state.value = 3
                            }
                        }
                    })
                }
            }
            .doOnError {
                it.printStackTrace()
                showError(-999, "网络异常,请稍后再试")
                if(list.value != null && list.value!!.size == 0){
                    state.value = 11
                }else if (isRefresh) {
                    state.value = 1
                } else {
                    state.value = 3
                }
            }
            .doAfterTerminate {
                // Runs after both success and error, even when showLoading was skipped.
                dismissLoading()
            }.subscribe({ }, { })
    }

    companion object {
        const val pagesize = 10
    }
}
