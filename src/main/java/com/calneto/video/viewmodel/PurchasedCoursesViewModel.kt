/*
 * Loads a teacher list and pages of purchased courses from CourseRepo, and publishes results
 * through showContent and the observable mDataList. getPurchasedCourseList decorates the
 * repository's Single. When the call succeeds, it updates the pull-to-refresh layout, the caller's
 * hasMore callback, the content state and the list. Failures go through showError. Both network
 * methods return the Single without subscribing, so nothing is requested, shown or changed until
 * the caller subscribes. getFilterData builds the filter options locally, with no network call.
 */
package com.calneto.video.viewmodel

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.model.data.OtherItemModel
import com.calneto.video.model.data.TeacherItemModel
import com.calneto.video.model.repository.CourseRepo

import io.reactivex.Single

class PurchasedCoursesViewModel(private val repo: CourseRepo) : BaseViewModel() {

    /**
     * Content state for the screen: 0 at start, -1 when the response code is below 1 or page 1
     * hits a network error, 1 when page 1 is empty or fails its response check, and 2 otherwise.
     */
    var showContent = MutableLiveData<Int>()
    /**
     * Accumulates course pages; being observable, additions and clears are visible to data-bound
     * views.
     */
    var mDataList = ObservableArrayList<CourseItemModel>()

    init {
        showContent.value = 0
    }

    /**
     * Returns five fresh options with ids 0 to 4 in ascending order, rebuilt on each call so
     * callers may mutate the result.
     */
    fun getFilterData(): ArrayList<OtherItemModel> {
        val mDataList = ArrayList<OtherItemModel>()
        var bean: OtherItemModel? = OtherItemModel()
        bean!!.id = 0
        bean!!.name = "全部"
        mDataList.add(bean)
        bean = OtherItemModel()
        bean!!.id = 1
        bean!!.name = "学习中"
        mDataList.add(bean)
        bean = OtherItemModel()
        bean!!.id = 2
        bean!!.name = "暂未观看"
        mDataList.add(bean)
        bean = OtherItemModel()
        bean!!.id = 3
        bean!!.name = "已学完"
        mDataList.add(bean)
        bean = OtherItemModel()
        bean!!.id = 4
        bean!!.name = "已到期"
        mDataList.add(bean)
        return mDataList
    }

    /**
     * The callback gets the teacher list only when checkResponse routes to onSuccess; a failed
     * check or a stream error goes to showError instead.
     */
    fun getMasterList(function: (ArrayList<TeacherItemModel>) -> Unit): Single<ApiModel<BaseListModel<TeacherItemModel>>> {
        return repo.getMasterList()
                .async(0)
                .doOnSubscribe {
                }
                .doOnSuccess({ model ->
                    model?.apply {
                        this.checkResponse(object : OnResponseCheckListener {
                            override fun onSuccess() {
                                function.invoke(model.data!!.list!!)
                            }

                            override fun onFailure(code: Int, msg: String) {
                                showError(code,msg)
                            }
                        })
                    }
                })
                .doOnError({
                    showError(-999, "网络异常,请稍后再试")
                })
                .doAfterTerminate({
                })
    }

    /**
     * curPage 1 is treated as a refresh and any other page as load-more, which decides both how
     * the layout is finished and whether mDataList is replaced or appended to.
     */
    fun getPurchasedCourseList(
            teacherId: String,
            curPage: Int,
            pageSize: Int,
            learning_status: Int,
            isShowLoading: Boolean,
            refreshLayout: PullToRefreshLayout,
            filterView:View,
            function: ((hasMore: Boolean) -> Unit)): Single<ApiModel<BaseListModel<CourseItemModel>>> {
        return repo.getPurchasedCourseList(teacherId, curPage, pageSize, learning_status)
                .async(0)
                .doOnSubscribe {
                    // The loading indicator is shown on subscription and dismissed in
                    // doAfterTerminate, so it closes after both success and error.
                    if (isShowLoading)
                        showLoading()
                }
                .doOnSuccess({ model ->
                    model?.apply {
                        this.checkResponse(object : OnResponseCheckListener {
                            override fun onSuccess() {
                                function.invoke(model.data!!.isHasmore())
                                // finish states: 0 succeeded, 1 failed, 2 no more data
                                if (1 == curPage)
                                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                                else
                                    refreshLayout.loadmoreFinish(if (!model.data!!.isHasmore()) 2 else 0)

                                function.invoke(model.data!!.isHasmore())

                                if (model.code!! < 1){
                                    showContent.postValue(-1)
                                } else {
                                    // For example, page 1 with zero items gives 1 (empty), while
                                    // page 2 with zero items gives 2, because an empty later page
                                    // keeps the existing list.
                                    showContent.postValue(if (curPage == 1 && model.data!!.list!!.size == 0) 1 else 2)
                                }

                                // Clearing only on page 1 makes a refresh replace old rows instead
                                // of duplicating them.
                                if (curPage == 1) {
                                    mDataList.clear()
                                }
                                mDataList!!.addAll(model.data!!.list!!)
                            }

                            // A rejected response on page 1 sets state 1 and ends the refresh. On
                            // later pages, only load-more is ended and the state is kept.
                            override fun onFailure(code: Int, msg: String) {
                                showError(code, msg)
                                if (1 == curPage) {
                                    showContent.postValue(1)
                                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                                } else {
                                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                                }
                            }
                        })
                    }
                })
                .doOnError({
                    showError(-999, "网络异常,请稍后再试")
                    // A network error on page 1 sets state -1 but leaves the layout unfinished. On
                    // later pages, both load-more and refresh are ended as failed.
                    if (1 == curPage) {
                        showContent.postValue(-1)
                    } else {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                    }
                })
                .doAfterTerminate({
                    if (isShowLoading)
                        dismissLoading()
                })
    }
}
