/*
 * Loads one page of a stock's questions from the repository and merges it into an observable list
 * that the UI binds to. It reports load state through showContent and closes the pull-to-refresh
 * widget. The returned Single does nothing until a caller subscribes to it. On subscription it may
 * flag loading; on a response or an error it updates the list, the state and the widget. Page "1"
 * acts as a refresh that replaces the list, and any other page appends to it.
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
import io.reactivex.Single

class QuestionListViewModel(private val repo: AskRepo) : BaseViewModel() {
    /**
     * Cleared only when page "1" succeeds, so later pages pile up after it in the order their
     * responses arrive.
     */
    var mQuestionDataList = ObservableArrayList<AskItemModel>()

    /**
     * State codes set below: 0 on subscribe when loading is requested, -1 on failure or a response
     * code below 1, 1 for an empty first page, and 2 otherwise.
     */
    var showContent = MutableLiveData<Int>().apply { value = 0 }
    var stockCode = MutableLiveData<String>()

    fun getQuestionList(
        curPage: String?,
        pageSize: String?,
        stockCode: String?,
        isShowLoading: Boolean,
        refreshLayout: PullToRefreshLayout
    ): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return repo.getQuestionList(stock_code = stockCode, curpage = curPage, pagesize = pageSize)
            .async()
            .doOnSubscribe {
                // Moves to 0 only when the caller asks for a loading indicator, so load-more calls
                // without it keep the current state.
                if (isShowLoading) {
                    showContent.postValue(0)
                }
            }
            .doOnSuccess { model ->
                model?.run {
                    checkResponse(this, object : OnResponseCheckListener {
                        override fun onSuccess() {
                            val isFirst = "1" == curPage

                            if (isFirst) {
                                mQuestionDataList.clear()
                                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                            } else {
                                // Passes 0 when the response reports more pages, otherwise 2.
                                refreshLayout?.loadmoreFinish(if (data.isHasmore) 0 else 2)
                            }
                            // Checked even after checkResponse took the success path: a code of 0
                            // or below still posts -1, but the list is still appended below.
                            if (model.code < 1) {
                                showContent.postValue(-1)
                            } else {
                                showContent.postValue(
                                    if ("1" == curPage && model.data.list.size == 0) {
                                        1
                                    } else {
                                        2
                                    }
                                )
                            }
                            mQuestionDataList.addAll(model.data.list)

                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            if ("1" == curPage) {
                                showContent.postValue(-1)
                                refreshLayout?.refreshFinish(PullToRefreshLayout.FAIL)
                            } else {
                                refreshLayout?.loadmoreFinish(PullToRefreshLayout.FAIL)
                                // For pages after the first, a failure closes both the load-more
                                // and the refresh indicators.
                                refreshLayout?.refreshFinish(PullToRefreshLayout.FAIL)
                            }
                        }
                    })
                }
            }
            .doOnError {
                // Transport errors use the fixed code -999 and follow the same first-page versus
                // later-page branching as response failures.
                showError(-999, "网络异常,请稍后再试")
                if ("1" == curPage) {
                    showContent.postValue(-1)
                    refreshLayout?.refreshFinish(PullToRefreshLayout.FAIL)
                } else {
                    refreshLayout?.loadmoreFinish(PullToRefreshLayout.FAIL)
                    refreshLayout?.refreshFinish(PullToRefreshLayout.FAIL)
                }
            }
            .doAfterTerminate { }
    }
}
