/*
 * Builds Rx Single requests for a paged class notice list and for a single notice's detail. Each
 * outcome is mapped onto the shared showContent state (-1 error, 0 waiting, 1 empty, 2 done), the
 * loading dialog and a PullToRefreshLayout. Both methods only attach doOn hooks and return the
 * chain, so nothing runs until the caller subscribes. Both write to the same showContent value.
 */
package com.calneto.video.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.video.model.data.NoticeItemModel
import com.calneto.video.model.repository.NoticeRepo

import io.reactivex.Single

class ClassNoticeViewModel(private val repo : NoticeRepo) : BaseViewModel() {

    //内容状态 -1 请求出错 0等待请求结果中 1数据为空 2请求完成
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }
    /**
     * A successful page 1 replaces this list; any later successful page is appended to it.
     */
    var mDataList = ObservableArrayList<NoticeItemModel>()

    fun getNoticeList(
        classId: String,
        curPage: Int,
        pageSize: Int,
        isShowLoading: Boolean,
        refreshLayout: PullToRefreshLayout,
        function: (Boolean) -> Unit
    ): Single<ApiModel<BaseListModel<NoticeItemModel>>> {
        return repo.getNoticeList(classId,curPage,pageSize)
            .async(0).doOnSubscribe {
                if (isShowLoading) {
                    showLoading()
                }
            }.doOnSuccess {
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // The caller learns whether more pages exist before the list and the
                            // refresh layout are updated.
                            function(it.data.isHasmore)
                            if (curPage == 1) {
                                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                            } else {
                                // Load-more gets 0 while more pages remain, otherwise 2.
                                refreshLayout.loadmoreFinish(if (it.data.isHasmore) 0 else 2)
                            }
                            // Even when checkResponse reports success, a code below 1 posts the
                            // error state. The list below is still updated in that case.
                            if (it.code < 1) {
                                showContent.postValue(-1)
                            } else {
                                // Only the first page can report empty. Page 3 with zero items
                                // posts 2, so earlier items stay visible.
                                showContent.postValue(if (curPage == 1 && it.data.list.size == 0) 1 else 2)
                            }
                            if (curPage == 1) {
                                mDataList.clear()
                            }
                            mDataList.addAll(it.data.list)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            // A failed first page switches to the error state. A failed later page
                            // only closes refresh and load-more with FAIL and keeps the loaded
                            // items.
                            if (curPage == 1) {
                                showContent.postValue(-1)
                            } else {
                                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                            }
                        }
                    })
                }
            }.doOnError {
                // Stream errors, such as network failures, use the fixed code -999 and follow the
                // same page-based handling as API failures.
                showError(-999, "网络异常,请稍后再试")
                if (1 == curPage) {
                    showContent.postValue(-1)
                } else {
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                }
            }
            .doAfterTerminate {
                // This runs after either success or error, so the loading shown on subscribe is
                // always matched.
                if (isShowLoading) {
                    dismissLoading()
                }

            }
    }



    var mNoticeDetailData = MutableLiveData<NoticeItemModel?>()
    /**
     * 获取公告详情
     */
    fun getNoticeDetail(id: String, function: (data:NoticeItemModel?) -> Unit): Single<ApiModel<NoticeItemModel>> {
        return repo.getNoticeDetail(id)
            .async(0)
            .doOnSubscribe {

            }.doOnSuccess {
                if (it != null) {
                    it.checkResponse(object :OnResponseCheckListener{
                        override fun onSuccess() {
                            if (it.code < 1) {
                                showContent.postValue(-1)
                            } else {
                                showContent.postValue(2)
                            }
                            // This uses setValue, which LiveData allows only on the main thread,
                            // while showContent is set with postValue.
                            mNoticeDetailData.value=it.data
                            function(it.data)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            showContent.postValue(-1)
                            // The callback gets null on both API and stream failure, so callers
                            // must handle a missing notice.
                            function(null)
                        }

                    })
                }
            }.doOnError {
                showError(-999,"网络异常,请稍后再试")
                showContent.postValue(-1)
                function(null)
            }.doAfterTerminate {
            }
    }
}
