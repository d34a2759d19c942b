/*
 * Loads three lists of active masters (recently asked, followed and recommended) into observable
 * lists, and exposes LiveData flags that decide which content state and sections are shown. Each
 * loader wraps a repository call in a Single whose side effects run only when the caller
 * subscribes. checkResponse routes a response to onSuccess, which fills the list and posts flags,
 * or to onFailure, which calls showError and posts failure values. Stream errors take the same
 * failure path with code -999. The recommended list is paged: page 1 clears the list and ends the
 * pull-to-refresh, while later pages append and end the load-more on the caller's
 * PullToRefreshLayout.
 */
package com.calneto.ask_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.StringUtil

import io.reactivex.Single

class ActiveAnswerViewModel(private val repo: AskRepo) : BaseViewModel() {
    /**
     * ObservableArrayList lets data-bound views react to the clear and addAll calls made inside
     * the loaders.
     */
    var mActiveHistoryDataList: ObservableArrayList<ActiveMasterInfoModel> = ObservableArrayList()
    var mActiveAttentionDataList: ObservableArrayList<ActiveMasterInfoModel> = ObservableArrayList()
    var mActiveRecommendDataList: ObservableArrayList<ActiveMasterInfoModel> = ObservableArrayList()

    /**
     * Values posted here are 0 at start or while loading, -1 after a failure or a response code
     * below 1, and 2 after a successful page.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData()
    var showHistory: MutableLiveData<Boolean> = MutableLiveData()
    var showAttention: MutableLiveData<Boolean> = MutableLiveData()

    init {
        showContent.value = 0
        // Both sections start visible only when getKey() is non-empty; a later load overwrites
        // these flags.
        showHistory.value = !StringUtil.isEmpty(BaseApplication.getInstance().getKey())
        showAttention.value = !StringUtil.isEmpty(BaseApplication.getInstance().getKey())
    }


    /**
     * The caller must subscribe to the returned Single for anything to happen, and must pass
     * curpage 1 to get a refresh rather than an append.
     */
    fun getRecommendMasterList(isShowLoading: Boolean, curpage: Int, pagesize: Int, refreshLayout: PullToRefreshLayout): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return repo.getRecommendMasterList(curpage.toString(), pagesize.toString()).async()
                .doOnSubscribe {
                    // Posted at subscription time, so a silent reload keeps the current content
                    // state.
                    if (isShowLoading) {
                        showContent.postValue(0)
                    }
                }
                .doOnSuccess {
                    if (it != null) {
                        it.checkResponse(object : OnResponseCheckListener {
                            override fun onSuccess() {
                                // For example, curpage 1 clears the list and then adds page 1,
                                // while curpage 3 appends to whatever pages 1 and 2 already
                                // loaded.
                                if (1 == curpage) {
                                    mActiveRecommendDataList.clear()
                                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                                } else {
                                    // Passes 0 when more data exists and 2 otherwise.
                                    refreshLayout.loadmoreFinish(if (it.data.isHasmore) 0 else 2)
                                }
                                // Even inside onSuccess, a code below 1 posts -1 instead of 2.
                                showContent.postValue(if (it.code < 1) -1 else 2)
                                // Copies each item's is_attention into its observable isFollow
                                // before the items are added, so bound views start from the server
                                // state.
                                it.data.list.forEach {
                                    it.isFollow.set(it.is_attention)
                                }
                                mActiveRecommendDataList.addAll(it.data.list)
                            }

                            override fun onFailure(code: Int, msg: String) {
                                showError(code, msg)
                                // Only a first-page failure switches content to -1; a load-more
                                // failure leaves shown data in place and stops both indicators.
                                if (1 == curpage) {
                                    showContent.postValue(-1)
                                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                                } else {
                                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                                }
                            }
                        })
                    }
                }.doOnError {
                    // Transport errors use the fixed code -999 and branch on curpage exactly as
                    // onFailure does.
                    showError(-999, "网络异常,请稍后再试")
                    if (1 == curpage) {
                        showContent.postValue(-1)
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                    } else {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                    }
                }.doAfterTerminate {}
    }

    /**
     * Unpaged: each success replaces the whole history list. showHistory is true only when the new
     * list is non-empty, so an empty result hides the section.
     */
    fun getLatelyAskedMasterList(): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return repo.getLatelyAskedMasterList().async()
                .doOnSuccess {
                    if (it != null) {
                        it.checkResponse(object : OnResponseCheckListener {
                            override fun onSuccess() {
                                mActiveHistoryDataList.clear()
                                mActiveHistoryDataList.addAll(it.data.list)
                                showHistory.postValue(mActiveHistoryDataList.size>0)
                            }

                            override fun onFailure(code: Int, msg: String) {
                                showError(code, msg)
                                showHistory.postValue(false)
                            }
                        })
                    }
                }.doOnError {
                    showError(-999, "网络异常,请稍后再试")
                    showHistory.postValue(false)
                }
    }

    /**
     * Mirrors getLatelyAskedMasterList for followed masters, driving showAttention the same way.
     */
    fun getAttentionMasterList(): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return repo.getAttentionMasterList().async()
                .doOnSuccess {
                    if (it != null) {
                        it.checkResponse(object : OnResponseCheckListener {
                            override fun onSuccess() {
                                mActiveAttentionDataList.clear()
                                mActiveAttentionDataList.addAll(it.data.list)
                                showAttention.postValue(mActiveAttentionDataList.size>0)
                            }

                            override fun onFailure(code: Int, msg: String) {
                                showError(code, msg)
                                showAttention.postValue(false)
                            }
                        })
                    }
                }.doOnError {
                    showError(-999, "网络异常,请稍后再试")
                    showAttention.postValue(false)
                }
    }

    /**
     * The callback runs only after checkResponse reports success. On a failure or stream error it
     * is skipped and only showError is called, and a null response is skipped by the safe call.
     */
    fun addAttention(masterId: String?, function: () -> Unit): Single<BaseStringData> {
        return repo.addAttention(masterId, 12).async().doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {

                    function()
                }

                override fun onFailure(code: Int, msg: String) {
                    showError(code, msg)

                }
            })
        }.doOnError {
            showError(-999, "网络异常,请稍后再试")
        }
    }
}
