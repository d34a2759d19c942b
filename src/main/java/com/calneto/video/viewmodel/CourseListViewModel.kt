/*
 * Backs a course-list screen with an observable list of courses and an integer state in
 * showContent, and loads teachers and paged courses from CourseRepo through the base async helper.
 * Each request is only built here as a Single with side effects attached, so nothing runs until
 * the caller subscribes. When checkResponse succeeds, results go to the caller's callback and, for
 * courses, into mDataList and the pull-to-refresh layout. Failures are reported through showError.
 * getFilterData builds its sort options locally.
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
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.model.data.OtherItemModel
import com.calneto.video.model.data.TeacherItemModel
import com.calneto.video.model.repository.CourseRepo
import io.reactivex.Single

class CourseListViewModel( private val repo: CourseRepo) : BaseViewModel() {

    /**
     * 观察数据改变
     */
    var mDataList: ObservableArrayList<CourseItemModel> = ObservableArrayList()

    /**
     * Starts at 0. getCourseList posts -1 on failure or a code below 1, posts 1 for an empty first
     * page, and posts 2 otherwise. postValue lets these updates come from a background thread.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * 假数据
     */
    fun getData() {
        // 0..20 is inclusive, so each call appends 21 empty items to what is already there.
        for (i in 0..20) {
            mDataList.add(CourseItemModel())
        }
    }

    /**
     * Each call returns a new list holding three options with ids 1, 2 and 3, in that order.
     */
    fun getFilterData(): ArrayList<OtherItemModel>{
        var datalist =  ArrayList<OtherItemModel>()

        var model1 = OtherItemModel()
        model1.id = 1
        model1.name = "综合排序"
        datalist.add(model1)

        var model2 = OtherItemModel()
        model2.id = 2
        model2.name = "最新更新"
        datalist.add(model2)

        var model3 = OtherItemModel()
        model3.id = 3
        model3.name = "最热课程"
        datalist.add(model3)

        return datalist
    }
    /**
     * 获取老师名录
     */
    fun getMasterList(function: (ArrayList<TeacherItemModel>) -> Unit): Single<ApiModel<BaseListModel<TeacherItemModel>>> {
      return  async(repo.getMasterList(),0L)
              .doOnSubscribe {

              }
              .doOnSuccess {
                  // If model is null, neither the callback nor showError runs.
                  model ->
                  model?.checkResponse(object : OnResponseCheckListener{
                      override fun onSuccess() {
                          function(model.data.list)
                      }
                      override fun onFailure(code: Int, msg: String) {
                          showError(code,msg)
                      }
                  })
              }
              .doOnError {
                  // Any thrown error is reported with the fixed code -999 and a fixed message, and
                  // the callback is not invoked.
                  t: Throwable ->
                  showError(-999,"网络异常,请稍后再试")
              }.doAfterTerminate {


              }
    }

    /**
     * 获取老师课程列表
     */
    fun getCourseList(teacherId: String,
                      curPage: Int,
                      pageSize: Int,
                      orderby: Int,
                      isShowLoading: Boolean,
                      refreshLayout: PullToRefreshLayout,
                      function: (Boolean) -> Unit): Single<ApiModel<BaseListModel<CourseItemModel>>> {
        // A curPage of 1 is treated as a refresh, and any other page is treated as load-more.
        return async(repo.getCourseList(teacherId,curPage,pageSize,orderby), 0L)
                .doOnSubscribe {
                    // The loading shown here is dismissed in doAfterTerminate, which runs after
                    // both success and error.
                    if (isShowLoading) {
                        showLoading()
                    }
                }
                .doOnSuccess { model ->
                    model?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(model.data.isHasmore)

                            // Page 1 ends the refresh. Later pages end the load-more, with SUCCEED
                            // while more pages remain and status 2 once none do.
                            if (1 == curPage) {
                                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                            } else {
                                if (model.data.isHasmore) {
                                    refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                                } else {
                                    refreshLayout.loadmoreFinish(2)
                                }
                            }
                            function(model.data.isHasmore)
                            // Example: curPage 1 with code 1 and an empty list posts 1. curPage 3
                            // with an empty list posts 2.
                            if (model.code < 1) {
                                showContent.postValue(-1)
                            } else {
                                showContent.postValue(if (1 == curPage && model.data.list.size == 0) 1 else 2)
                            }
                            // Clearing before addAll makes page 1 replace the list, while later
                            // pages append to it.
                            if (curPage == 1) {
                                mDataList.clear()
                            }
                            mDataList.addAll(model.data.list)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            // A first-page failure only changes showContent. A later page ends
                            // both the load-more and the refresh states with FAIL.
                            if (1 == curPage) {
                                showContent.postValue(-1)
                            } else {
                                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                            }

                        }
                    })

                }
                .doOnError { t: Throwable ->
                    showError(-999,"网络异常,请稍后再试")
                    // Uses the same branching as onFailure, so network errors and rejected
                    // responses leave the UI in the same state.
                    if (1 == curPage) {
                        showContent.postValue(-1)
                    } else {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                    }

                }.doAfterTerminate {
                    if (isShowLoading) {
                        dismissLoading()
                    }
                }
    }
}
