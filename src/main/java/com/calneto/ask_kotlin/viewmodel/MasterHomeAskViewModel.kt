/*
 * Fetches one page of ask items and mirrors the result into an observable list, a status LiveData
 * and the pull-to-refresh widgets passed in. The returned Single is cold, so nothing runs until
 * the caller subscribes, side effects included. Page "1" clears the list and ends the refresh
 * indicator, while any other page appends and ends the load-more indicator.
 */
package com.calneto.ask_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

import io.reactivex.Single

class MasterHomeAskViewModel(private val repo: AskRepo) :BaseViewModel() {
    /**
     * Accumulates items across pages, and only a successful first-page response clears it.
     */
    var datas: ObservableArrayList<AskItemModel> = ObservableArrayList()
    // 0 = initial, -1 = error, 1 = empty first page, 2 = has content
    var showContent = MutableLiveData<Int>()

    init {
        showContent.value = 0
    }

    fun getMasterHomeAskList(curPage: String?, pageSize:String?,business_id:String?, refreshLayout: PullToRefreshLayout, recyclerView: PullableRecyclerView)  : Single<ApiModel<BaseListModel<AskItemModel>>> {
        return repo.getMasterHomeAskList(curPage,pageSize,business_id).async(0).doOnSubscribe {

        }.doOnSuccess {
            it.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    // Null or any string other than exactly "1", such as "01", is treated as a
                    // load-more page.
                    if ("1" == curPage) {
                        datas.clear()
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    } else {
                        refreshLayout.loadmoreFinish(if(it.data.isHasmore) 0 else 2)
                    }
                    // Pull-up loading stays enabled only while the server reports more pages.
                    recyclerView.setCanPullUp(it.data.isHasmore)
                    datas.addAll(it.data.list)
                    if(it.code < 1){
                        showContent.setValue(-1)
                    }else{
                        // Example: page "1" with an empty list gives 1 (empty state), but page "2"
                        // with an empty list still gives 2, so earlier items stay shown.
                        showContent.value = if("1" == curPage && it.data.list.size == 0) 1 else 2
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    showError(code, msg)
                    if ("1" == curPage) {
                        // postValue queues the update onto the main thread, so it works from any
                        // thread.
                        showContent.postValue(-1)
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                    } else {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                    }
                }
            })
        }.doOnError {
            // Transport errors report code -1 with a fixed message and close the same indicator as
            // a server failure.
            showError(-1, "网络异常,请稍后再试");
            if ("1" == curPage) {
                showContent.postValue(-1)
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
            } else {
                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
            }

        }
    }


}
