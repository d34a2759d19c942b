/*
 * Fetches one page of MySingleNews entries and keeps a bindable list and a content-state flag in
 * step with it. The returned Single does its work only once subscribed: a checked success updates
 * both, a failed check or stream error goes to showError, and either way dismissLoading runs last.
 */
package com.calneto.recommend.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.recommend.model.data.MySingleNews
import com.calneto.recommend.model.repository.MyPaidNewsRepo

import io.reactivex.Single

class MySingleNewsViewModel(private val repo: MyPaidNewsRepo) : BaseViewModel() {

    var datas = ObservableArrayList<MySingleNews.Bean>()
    /**
     * Holds 0 until a response arrives, 1 when page "1" comes back empty, and 2 for any other
     * successful page.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }

    fun getMySingle(
        curPage: String,
        pageSize: String,
        function: (refreshEnable: Boolean, loadMoreEnable: Boolean, loadMoreFinished: Boolean) -> Unit
    ): Single<MySingleNews> {
        return repo.getMySingle(pageSize, curPage).async(0)
            .doOnSuccess {
                it?.checkResponse(object : OnResponseCheckListener{
                    override fun onSuccess() {
                        //data list empty on the first page
                        if (it.data.list.size == 0&&"1"==curPage) {
                            //no content
                            showContent.postValue(1)
                        } else {
                            //show content
                            showContent.postValue(2)
                        }
                        // Page "1" clears old items so a refresh replaces the list, while later
                        // pages append; for example, page "2" with 10 items invokes (true, false,
                        // true).
                        if ("1" == curPage) {
                            datas.clear()
                            function.invoke(true, true, it.data.list.size != 0)
                        }else{
                            function.invoke(true, false, it.data.list.size != 0)
                        }
                        datas.addAll(it.data.list)
                    }
                    override fun onFailure(code: Int, msg: String?) {
                        showError(code, msg)
                        function.invoke(false, false, false)
                    }

                })
            }
            .doOnError {
                // Stream errors use code -999 and a fixed message, then disable every control
                // through the callback.
                showError(-999, "网络异常请稍后再试")
                function.invoke(false, false, false)
            }
            .doAfterTerminate {
                dismissLoading()
            }
    }

}
