/*
 * Loads one article list in pages and tracks whether the screen shows loading, empty, content or
 * error. Each call below returns a `Single` from the repository, already scheduled via `async()`,
 * with side effects attached. The caller must subscribe to it before anything runs. Paging results
 * are appended to `datas`, and the pull-to-refresh widget and the `RecyclerView` passed in are
 * told when loading ends. The like calls report their outcome only through a Boolean callback.
 */
package com.calneto.recommend.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.model.data.ArticleBean
import com.calneto.recommend.model.data.ArticleListBean
import com.calneto.recommend.model.repository.RecommendRepo

import io.reactivex.Single

class MasterHomeArticleModel (private val repo: RecommendRepo):BaseViewModel(){
    /**
     * Holds every page loaded so far, in order; observable so that bound views update when items
     * are added or cleared.
     */
    var datas = ObservableArrayList<ArticleBean>()

    // 0 loading, 1 empty, 2 content, -1 error
    var showContent: MutableLiveData<Int> = MutableLiveData()


    init {
        // The screen starts in the loading state before any request is made.
        showContent.value = 0
    }

    /**
     * `curPage` is compared as the string "1" to decide first-page versus load-more handling, so
     * it must be passed without padding or other formatting.
     */
    fun getMasterHomeArticleList(isShowLoading:Boolean,curPage:String,pageSize:String,business_id:String,
                                 refreshLayout: PullToRefreshLayout,recyclerView: PullableRecyclerView) = repo.getMasterHomeArticleList(curPage, pageSize,business_id)
        .async().doOnSubscribe {
            // Only the loading state is set here; when `isShowLoading` is false, the current
            // content stays visible during the request.
            if(isShowLoading) showContent.value = 0
        }.doOnSuccess {
            it?.run {
                checkResponse(this, object : OnResponseCheckListener{
                    override fun onSuccess() {
                        // The first page replaces the list. Later pages finish load-more with 0
                        // while the count including this page is below total_num, otherwise 2.
                        if("1"==curPage){
                            // Cleared before the append below so a refresh replaces the list
                            // rather than duplicating it; the load-more check in the else branch
                            // uses the size before this page is added.
                            datas.clear();
                            refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                        }else refreshLayout.loadmoreFinish(
                            if(datas.size + this@run.data.list.size < this@run.data.total_num)
                                0
                            else 2
                        );

                        // Copies the raw like flag and count into observable fields, which later
                        // like changes can update.
                        this@run.data.list.forEach {bean->
                            bean.isUpOb.set(bean.is_up)
                            bean.upNumOb.set(bean.up_num)
                        }

                        datas.addAll(this@run.data.list)
                        // Example: 20 items held and `total_num` 20 turns off pull-up; 10 of 25
                        // keeps it on.
                        recyclerView.setCanPullUp(datas.size < this@run.data.total_num)
                        // An empty first page yields state 1, the empty view.
                        showContent.value=if(datas.size==0) 1 else 2
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showError(code,msg)
                        // A failed first page shows the error view; a failed later page keeps the
                        // loaded content and just closes both indicators.
                        if("1"==curPage) showContent.value=-1
                        else{
                            refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                            refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                })
            }
        }.doOnError {
            // Transport errors use code -999 and a fixed message, then branch on the page exactly
            // as server failures do.
            showError(-999,"网络异常请稍后再试")
            if("1"==curPage) showContent.value=-1
            else{
                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
            }
        }.doAfterTerminate {  }


    /**
     * Shows a loading indicator for the request's duration; the callback gets true only when the
     * response check passes and `code` equals 1, otherwise false.
     */
    fun addLike(object_id: String, object_type: String,function:(Boolean)->Unit) = repo.addLike(object_id,object_type)
        .async().doOnSubscribe {
            showLoading()
        }.doOnSuccess {
            it?.run {
                checkResponse(it, object : OnResponseCheckListener{
                    override fun onSuccess() {
                        function.invoke(it.code == 1)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showError(code,msg)
                        function.invoke(false)
                    }
                })
            }
        }.doOnError {
            showError(-999,"网络异常,请稍后再试")
            function.invoke(false)
        }.doAfterTerminate { dismissLoading() }

    /**
     * Handles removal with the same callback contract as `addLike`.
     */
    fun delLike(object_id: String, object_type: String,function:(Boolean)->Unit) = repo.delLike(object_id,object_type)
        .async().doOnSubscribe {
            showLoading()
        }.doOnSuccess {
            it?.run {
                checkResponse(it, object : OnResponseCheckListener{
                    override fun onSuccess() {
                        function.invoke(it.code == 1)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        function.invoke(false)
                    }
                })
            }
        }.doOnError {
            showError(-999,"网络异常,请稍后再试")
            function.invoke(false)
        }.doAfterTerminate { dismissLoading() }

}
