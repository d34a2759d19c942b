/*
 * Builds a recommend feed in one observable list. Banner and menu models come from repo.getADs and
 * articles from repo.getArticles, and each returned Single appends to datas when it succeeds. Only
 * getBanner clears datas on page "1", so its success must land before menu and article results are
 * added, or they are wiped. getBanner shows loading on subscribe and getNews dismisses it, so the
 * two work as a pair.
 */
package com.calneto.recommend.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.recommend.model.data.ArticleBean
import com.calneto.recommend.model.data.BannerModel
import com.calneto.recommend.model.data.MenuModel
import com.calneto.recommend.model.repository.RecommendRepo
import io.reactivex.Single

class RecommendHomeViewModel(private val repo: RecommendRepo) : BaseViewModel() {


    /**
     * Holds BannerModel, MenuModel and ArticleBean items in the order their calls succeed.
     */
    var datas = ObservableArrayList<Any>()


    /**
     * Starts at 0; getNews posts 1 when page "1" comes back empty, and 2 for every other
     * successful page.
     */
    var showContent = MutableLiveData<Int>().also { it.value = 0 }

    var badgeNumber = MutableLiveData<String>()



    fun getBanner(curPage: String, function: () -> Unit):Single<ApiModel<BaseListModel<ADBean>>>{
        return repo.getADs("1").async(0L)
                .doOnSubscribe { showLoading() }
                .doOnSuccess {
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // A first page starts the list again, and this is the only place datas
                            // is cleared.
                            if ("1" == curPage) {
                                datas.clear()
                            }
                            try {
                                val bannerModel = BannerModel()
                                // get(0) throws on an empty ad list; the catch then skips the
                                // banner, and datas keeps what it had.
                                bannerModel.list.addAll(it.data.list.get(0).content)
                                datas.add(bannerModel)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                        }
                    })
                }.doAfterTerminate {
                    // Runs after success or error, so the caller is always called back.
                    function()
                }
    }

    fun getMenu(function: () -> Unit):Single<ApiModel<BaseListModel<ADBean>>>{
        return repo.getADs("2").async(0L)
                .doOnSuccess {
                    it?.checkResponse(object:OnResponseCheckListener{
                        override fun onSuccess() {
                            try {
                                val menuModel = MenuModel()
                                // Same rule as the banner: with no first ad group, no MenuModel is
                                // added.
                                menuModel.list.addAll(it.data.list.get(0).content)
                                datas.add(menuModel)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onFailure(code: Int, msg: String?) {

                        }

                    })
                }
                .doAfterTerminate { function() }
    }





    fun getNews(curPage: String, pageSize: String, function: (success: Boolean, refresh: Boolean, more: Boolean) -> Unit):Single<ApiModel<BaseListModel<ArticleBean>>>{
        return repo.getArticles("204",pageSize, curPage).async(0L)
                .doOnSuccess{
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Example: page "1" with 0 items posts 1, page "3" with 0 items posts
                            // 2.
                            if (it.data.list.size == 0) {
                                if("1" == curPage) {
                                    showContent.postValue(1)
                                } else {
                                    showContent.postValue(2)
                                }
                            } else {
                                showContent.postValue(2)

                            }
                            if ("1" == curPage) {
                                function(true, true,  false)
                            } else {
                                // On later pages, more is true only if items came back, so an
                                // empty page "3" reports more = false.
                                function(true, false,  it.data.list.size != 0)
                            }
                            // The callback runs before this line, so inside it datas does not yet
                            // hold this page's articles.
                            datas.addAll(it.data.list)
                        }
                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            function(false, false, false)
                        }
                    })
                }
                .doOnError {
                    showError(-999, "网络异常请稍后再试")
                    function(false, false, false)
                }
                .doAfterTerminate { dismissLoading() }
    }
}
