/*
 * Loads a banner, a tab list and paged articles from the repository, publishes them through
 * LiveData and reports each outcome through a Boolean callback. Each request runs through async(),
 * then checkResponse splits server results into success and failure, while transport errors show a
 * fixed message with code -999. getBanner and getTab subscribe themselves, but getNews returns its
 * Single, so nothing runs until the caller subscribes. Page "1" replaces the article list and
 * later pages append to it, so pages must be requested in order.
 */
package com.calneto.recommend.viewmodel

import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.recommend.model.data.ArticleBean
import com.calneto.recommend.model.data.BannerModel
import com.calneto.recommend.model.data.TabBean
import com.calneto.recommend.model.repository.RecommendRepo

import io.reactivex.Single

class NewsViewModel(private val repo: RecommendRepo): BaseViewModel(){

    /**
     * Passed as the first argument of getArticles, so changing it before the next getNews call
     * switches which articles are fetched.
     */
    var ac_id = "204"
    /**
     * Starts as an empty list so that appending a later page always has a list to add to.
     */
    var datas = MutableLiveData<ArrayList<Any>>().apply { value = ArrayList() }
    /**
     * Stays 0 until a page loads, becomes 1 when page "1" comes back empty and 2 for any other
     * successful page.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply { value= 0}
    var banner: MutableLiveData<BannerModel> = MutableLiveData()
    var tabList: MutableLiveData<ArrayList<TabBean>> = MutableLiveData()

    fun getBanner(function : (Boolean)-> Unit) {
        repo.getBanner("Newscenter")
            .async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                it?.apply {
                    checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // The banner is updated only when the first place entry has content;
                            // otherwise the previous banner stays and the callback still reports
                            // true.
                            if (data.page_info?.page_place_info?.isNotEmpty() == true && data.page_info?.page_place_info?.get(0)?.content?.isNotEmpty() == true) {
                                var bannerModel = BannerModel();
                                bannerModel.list.addAll(data.page_info?.page_place_info!!.get(0).content)
                                banner.value = bannerModel
                            }
                            function.invoke(true)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            function.invoke(false)
                        }
                    })
                }
            }
            .doOnError {
                function.invoke(false)
                // Loading shown on subscribe is dismissed in doAfterTerminate, which runs after
                // both success and error.
                showError(-999,"网络异常请稍后再试")
            }
            .doAfterTerminate { dismissLoading() }
            .subscribe({}, {})
    }
    fun getTab(function: (Boolean) -> Unit) {
        repo.getTab()
            .async()
            .doOnSuccess {
                it?.apply {
                    checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            if(data!=null) {
                                function.invoke(true)
                                tabList.value = data.`is_checked`
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            function.invoke(false)
                        }
                    })
                }
            }
            .doOnError {
                showError(-999,"网络异常请稍后再试")
                function.invoke(false)
            }
            .doAfterTerminate {
            }
            .subscribe({}, {})
    }

    /**
     * Callback arguments are success, whether this was page "1", and whether more pages may
     * follow. With pageSize "10", 10 items gives true and 7 gives false. pageSize must parse as an
     * Int or toInt throws.
     */
    fun getNews(curPage: String,pageSize : String,function : (Boolean,Boolean,Boolean) -> Unit): Single<ApiModel<BaseListModel<ArticleBean>>> {
        return repo.getArticles(ac_id,pageSize,curPage)
            .async()
            .doOnSuccess {
                it?.apply {
                    checkResponse(object : OnResponseCheckListener{
                        override fun onSuccess() {
                            if(data.list.size==0 && "1" == curPage){
                                // postValue is used here, while datas is set directly with value
                                // below.
                                showContent.postValue(1)
                            }else{
                                showContent.postValue(2)
                            }
                            if ("1" == curPage){
                                function.invoke(true,true,data.list.size>= pageSize.toInt())
                            }else{
                                function.invoke(true,false,data.list.size>= pageSize.toInt())
                            }
                            if("1" == curPage){
                                datas.value = ArrayList<Any>(data.list)
                            }else{
                                // Appends to the existing list in place and assigns that same
                                // instance back so observers are notified.
                                datas.value = datas.value?.apply { addAll(data.list) }
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            function.invoke(false,false,false)
                        }
                    })
                }

            }
            .doOnError {
                // Failure reports false for all three callback flags.
                showError(-999,"网络异常请稍后再试")
                function.invoke(false,false,false)
            }
            .doAfterTerminate {
            }
    }

}
