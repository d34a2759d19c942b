/*
 * Loads one page of express news from the repository as an RxJava Single and mirrors the result
 * into an observable list and a content-state LiveData. Callbacks and dismissLoading run only once
 * the caller subscribes, while showLoading runs at once. Page "1" replaces the list; any other
 * page appends.
 */
package com.calneto.recommend.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.recommend.model.data.ExpressNews
import com.calneto.recommend.model.repository.RecommendRepo

import io.reactivex.Single

class ExpressNewsViewModel(private val repo: RecommendRepo):BaseViewModel(){
    var datas = ObservableArrayList<ExpressNews.Bean>()
    var showContent = MutableLiveData<Int>().also { it.value = 0 }
    /*
   * 0 初始 1 无数据 2 有数据
   * */

    fun getExpressNews(curPage:String,pageSize:String,function: (success:Boolean,refresh:Boolean,hasMore:Boolean) -> Unit): Single<ExpressNews> {
        showLoading()
        // The repository takes pageSize before curPage.
        return async(repo.getExpressNews("215",pageSize,curPage), 0L)
            .doOnSuccess{
                it?.let { result ->
                    checkResponse(result,object : OnResponseCheckListener{
                        override fun onSuccess() {
                            val list = result.data.list
                            // Only an empty first page means no data; page "3" returning 0 items
                            // still posts 2, because earlier pages stay in datas.
                            if (list.size == 0 && "1" == curPage) {
                                showContent.postValue(1)
                            } else {
                                showContent.postValue(2)
                            }
                            if("1" == curPage){
                                datas.clear()
                                // hasMore is just whether this page was non-empty, so paging stops
                                // only after an empty page is fetched.
                                function.invoke(true,true,list.size != 0)
                            }else{
                                function.invoke(true,false,list.size != 0)
                            }
                            // Items are appended after the callback runs.
                            datas.addAll(list)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                            function.invoke(false,false,false)
                        }
                    })
                }
            }
            .doOnError {
                showError(-999,"网络异常请稍后再试")
                // Stream errors report all three flags false, the same as a rejected response.
                function.invoke(false,false,false)
            }
            .doAfterTerminate{
                dismissLoading()
            }
    }
}
