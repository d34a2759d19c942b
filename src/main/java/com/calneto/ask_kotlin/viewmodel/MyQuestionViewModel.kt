/*
 * Wraps AskRepo calls about the user's own questions as RxJava Singles that, once subscribed, push
 * their results into observable state for data binding. getMyAskList pages questions into datas,
 * drives showContent and finishes the pull-to-refresh layout. getMyAskClassifyCount fills the
 * three count labels, while addAttention and commentAsk act on a single item. Each server reply is
 * routed through checkResponse's onSuccess or onFailure, and a stream error goes through doOnError
 * with code -999. Nothing runs until the caller subscribes to the returned Single.
 */
package com.calneto.ask_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.model.data.ClassifyCountModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout

import io.reactivex.Single

class MyQuestionViewModel(private val repo: AskRepo) : BaseViewModel() {
    /**
     * Holds every loaded page in order: page "1" clears it, and later pages append to it.
     */
    var datas = ObservableArrayList<AskItemModel>()
    // 0 loading, 1 empty first page, 2 content, -1 error
    var showContent = MutableLiveData<Int>().apply { value = 0 }
    var repliedStr = MutableLiveData<String>()
    var unansweredStr = MutableLiveData<String>()
    var loseStr = MutableLiveData<String>()

    /**
     * curPage is compared with the string "1" to tell a first load or refresh from a load-more, so
     * a null curPage counts as a later page.
     */
    fun getMyAskList(curPage: String?, pageSize: String?, status: Int, isShowLoading: Boolean, refreshLayout: PullToRefreshLayout): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return repo.getMyAskList(curPage, pageSize, status)
                .async()
                .doOnSubscribe {
                    if (isShowLoading) {
                        // postValue is used so that the update is valid from any thread.
                        showContent.postValue(0)
                    }
                }
                .doOnSuccess { response ->
                    response?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            if (curPage.equals("1")) {
                                datas.clear()
                                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                            } else {
                                // Passes 2 when the response says there are no more pages, and 0
                                // otherwise.
                                refreshLayout.loadmoreFinish(if (!response.data.isHasmore) 2 else 0)
                            }
                            // Even inside onSuccess, a code below 1 posts -1. Otherwise an empty
                            // list on page "1" posts 1 and anything else posts 2. For example,
                            // page "1" with zero items and code 1 gives 1, while page "3" with
                            // zero items gives 2.
                            if (response.code < 1) {
                                showContent.postValue(-1)
                            } else {
                                showContent.postValue(if (curPage.equals("1") && response.data.list.size == 0) 1 else 2)
                            }

                            // Copies the plain is_attention and comment values into the observable
                            // fields before the items are added, so bound views start from the
                            // server state.
                            for (model in response.data.list) {
                                model.business_info!!.isFollow.set(model.business_info!!.is_attention)
                                model.isComment.set(model.comment)
                            }
                            datas.addAll(response.data.list)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            if (curPage.equals("1")) {
                                showContent.postValue(-1)
                                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                            } else {
                                // A failed later page finishes both the load-more and the refresh
                                // indicators and leaves showContent unchanged, so items already
                                // loaded stay visible.
                                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                            }
                        }
                    })

                }.doOnError {
                    // Reached for stream errors rather than server replies, and mirrors onFailure
                    // with the fixed code -999 and a network message.
                    showError(-999, "网络异常,请稍后再试")
                    if (curPage.equals("1")) {
                        showContent.postValue(-1)
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                    } else {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                    }
                }
    }

    /**
     * Runs function only after the server accepts the request; failures are only passed to
     * showError.
     */
    fun addAttention(masterId: String?, function: () -> Unit): Single<BaseStringData?> {
        return repo.addAttention(masterId, 12).async()
                .doOnSuccess { response ->
                    response?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function()
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                        }

                    })
                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")
                }
    }

    fun getMyAskClassifyCount(): Single<ApiModel<ClassifyCountModel>?> {
        return repo.getMyAskClassifyCount()
                .async()
                .doOnSuccess { response ->
                    response?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Each label is a text prefix followed by the count in parentheses,
                            // e.g. replied 5 gives "已回复(5)".
                            repliedStr.postValue("已回复(" + response.data.replied + ")")
                            unansweredStr.postValue("未回复(" + response.data.unanswered + ")")
                            loseStr.postValue("已失效(" + response.data.expired + ")")
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                        }
                    })

                }.doOnError {
                    showError(-999, "网络异常,请稍后再试")
                }
    }

    fun commentAsk(id: String?, comment: Int, data: AskItemModel): Single<BaseStringData?> {
        return repo.commentAsk(id, comment)
                .async()
                .doOnSuccess { response ->
                    response?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Sets the plain field and the observable field together, and only
                            // after success, so the stored value and the bound views agree.
                            data.comment = comment
                            data.isComment.set(comment)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                        }
                    })

                }.doOnError {
                    showError(-999, "网络异常,请稍后再试")
                }
    }

}
