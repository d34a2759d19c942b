/*
 * Loads report records for a paged list, one record's detail and a count, and publishes the
 * results through observable state that the UI binds to. Each network method returns the repo's
 * Single after async(0), with its effects attached through doOnSubscribe, doOnSuccess and
 * doOnError. Nothing runs until the caller subscribes. In a success, checkResponse routes to
 * onSuccess or onFailure. List items go into datas, detail into detail, view state into
 * showContent, and errors into showError. getData and getDetailData fill the same state from
 * locally built models without calling the repo.
 */
package com.calneto.me_kotlin.viewmodel

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.me_kotlin.model.data.ReportInformationCountModel
import com.calneto.me_kotlin.model.data.ReportInformationModel
import com.calneto.me_kotlin.model.repository.ReportInformationRepo
import io.reactivex.Single

class ReportInformationViewModel(
    private val repo: ReportInformationRepo
) : BaseViewModel() {

    /**
     * Holds list items across pages: page 1 replaces the contents, and later pages append to them.
     */
    val datas = ObservableArrayList<Any>()
    val detail = MutableLiveData<ReportInformationModel>()
    var showContent = MutableLiveData<Int>().apply { value = 0 }  // 0加载  -1 加载失败  1 空数据提示  2 显示



    /**
     * curPage 1 is treated as a refresh. For example, page 1 with an empty list sets showContent
     * to 1 and clears datas, while page 3 appends its items and calls loadmoreFinish.
     */
    fun getStockPickList(
        context: Context,
        type: Int,
        curPage: Int,
        isShowLoading: Boolean,
        refreshLayout: PullToRefreshLayout?
    ): Single<ApiModel<BaseListModel<ReportInformationModel>>> {
        return repo.getAccList(type, curPage)
            .async(0)
            .doOnSubscribe {
                // The loading state is only posted when requested, so a refresh without it keeps
                // the current content visible.
                if (isShowLoading) {
                    showContent.postValue(0)
                }
            }
            .doOnSuccess { t ->
                t?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        // The empty state 1 only applies to an empty first page. An empty later
                        // page still sets 2, because the earlier items remain in datas.
                        showContent.value = if (1 == curPage && t.data.list.size == 0) 1 else 2
                        // Copies is_read into the observable isRead so that bound views can react
                        // to later changes.
                        for (item in t.data.list) {
                            item.isRead.set(item.is_read)
                        }
                        if (1 == curPage) {
                            // datas is cleared before addAll runs, so a refresh replaces the list
                            // instead of duplicating it.
                            datas.clear()
                            refreshLayout?.refreshFinish(PullToRefreshLayout.SUCCEED)
                        } else {
                            // A later page reports SUCCEED when isHasmore is true, and 2
                            // otherwise.
                            refreshLayout?.loadmoreFinish(if (t.data.isHasmore) PullToRefreshLayout.SUCCEED else 2)
                        }
                        datas.addAll(t.data.list)
                    }

                    override fun onFailure(errorCode: Int, msg: String) {
                        showError(errorCode, msg)
                        // When refreshLayout is null, only showError runs, and showContent is not
                        // set to -1.
                        refreshLayout?.run {
                            if (1 == curPage) {
                                showContent.value = -1
                                refreshFinish(PullToRefreshLayout.FAIL)
                            } else {
                                loadmoreFinish(PullToRefreshLayout.FAIL)
                            }
                        }
                    }

                })
            }
            .doOnError {
                // Transport errors use the fixed code -999 and a fixed message, then get the same
                // page handling as onFailure.
                showError(-999, "网络异常,请稍后再试")
                refreshLayout?.run {
                    if (1 == curPage) {
                        showContent.value = -1
                        refreshFinish(PullToRefreshLayout.FAIL)
                    } else {
                        loadmoreFinish(PullToRefreshLayout.FAIL)
                    }
                }
            }
    }


    fun getAccDetail(id: Int): Single<ApiModel<ReportInformationModel>>{
        return repo.getAccDetail(id)
            .async(0)
            .doOnSuccess {response->
                response?.checkResponse(object : OnResponseCheckListener{
                    override fun onSuccess() {
                        // A checked success with null data shows the empty state 1, and detail is
                        // still set to that null.
                        showContent.value = if (response.data == null)1 else 2
                        detail.value = response.data
                    }

                    override fun onFailure(errorCode: Int, msg: String) {
                        showError(errorCode, msg)
                        showContent.value = -1
                    }
                })
            }
            .doOnError {
                showError(-999,"网络异常,请稍后再试")
                showContent.value = -1
            }

    }

    /**
     * The count is handed to the callback instead of LiveData. The callback runs only on a checked
     * success, and failures only reach showError.
     */
    fun getReportInformationCount(function: (count: ReportInformationCountModel) -> Unit): Single<ApiModel<ReportInformationCountModel>>{
        return repo.getReportInformationCount()
            .async(0)
            .doOnSuccess { response ->
                response?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        function.invoke(response.data)
                    }

                    override fun onFailure(code: Int, msg: String) {

                        showError(code, msg)
                    }
                })
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
            }
    }

    fun getData(){
        showContent.value = 2
        // The range 0..5 is inclusive, so this appends six items with audit_status 0 to 5 without
        // clearing datas.
        for (i in 0..5) {
            var model = ReportInformationModel().apply {
                this.audit_status = i
                this.object_big_type_text = "举报类型：话题"
                this.object_content = "我就是话题标题，只展示2行，超出省略号显示。我就是话题标题，只展示2行，超过省我就是话题标题，只展示2行，超出省略号显示。我就是话题标题，只展示2行，超过省"
                this.big_type_icon = "https://img2.woyaogexing.com/2020/03/03/4464e3d6a69b497ebc35d8bb19fe2130!400x400.jpeg"
            }


            datas.add(model)
        }

    }

    fun getDetailData(){
        showContent.value = 2
        var model = ReportInformationModel().apply {
            this.audit_status = 1
            this.object_big_type_text = "举报类型：话题"
            this.object_content = "我就是话题标题，只展示2行，超出省略号显示。我就是话题标题，只展示2行，超过省我就是话题标题，只展示2行，超出省略号显示。我就是话题标题，只展示2行，超过省"
            this.big_type_icon = "https://img2.woyaogexing.com/2020/03/03/4464e3d6a69b497ebc35d8bb19fe2130!400x400.jpeg"
            // Dividing milliseconds by 1000 stores itime in seconds.
            itime = System.currentTimeMillis()/1000
            reason_des = "违反社区规则"
            audit_result = "确实违反了社区规则。后台做删除处理，并通知发布人"
        }

        detail.value = model
    }
}
