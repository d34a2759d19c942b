/*
 * Loads pages of subscribed news into an observable list and follows or unfollows objects through
 * the repository, reporting each outcome to a caller-supplied callback. Each method returns a
 * Single from a repository call with async(), and its side effects only run once the caller
 * subscribes. Success bodies go through checkResponse, transport errors show a fixed message, and
 * dismissLoading runs after either. A request for page "1" resets the list, while later pages
 * append to it; showContent tells the view whether to show the empty state or the content.
 */
package com.calneto.recommend.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.recommend.model.data.MySubscribeNews
import com.calneto.recommend.model.repository.MyPaidNewsRepo
import io.reactivex.Single

class MySubscribeNewsViewModel(private val repo: MyPaidNewsRepo) : BaseViewModel() {

    // 0 = initial, 1 = empty, 2 = content
    var showContent = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Accumulates beans across pages and is cleared only by a successful page "1", so a bound list
     * shows every loaded page.
     */
    var datas = ObservableArrayList<MySubscribeNews.Bean>()

    /**
     * The callback gets update=true on any checked success, setTop=true only for page "1", and
     * setBottom=true when the page had items. On failure or error all three are false; for
     * example, an empty page "3" gives (true, false, false).
     */
    fun getMySubscribe(
        curPage: String,
        pageSize: String,
        function: (update: Boolean, setTop:Boolean, setBottom: Boolean) -> Unit
    ): Single<MySubscribeNews> {
        // The repository takes pageSize before curPage, the reverse of this method's parameter
        // order.
        return repo.getMySubscribe(pageSize, curPage).async()
            .doOnSuccess {
                it?.let {
                    checkResponse(it, object : OnResponseCheckListener {
                        override fun onSuccess() {
                            if (it.data.list.size == 0 && "1"==curPage){
                                showContent.postValue(1)
                            } else {
                                showContent.postValue(2)
                            }
                            if ("1" == curPage) {
                                // Clearing before addAll makes a refresh replace the list instead
                                // of appending to it.
                                datas.clear()
                                function(true, true, if (it.data.list.size == 0) false else true)
                            } else {
                                function(true,false, if (it.data.list.size == 0) false else true)
                            }
                            // Each bean is prepared before it enters the list, so bindings never
                            // see an unprepared item.
                            it.data.list.forEach {
                                    it.setObservableData()
                            }
                            datas.addAll(it.data.list)

                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            function(false, false, false)
                        }

                    })
                }
            }
            .doOnError {
                // -999 marks a transport error, as opposed to a code returned by the server.
                showError(code = -999, msg = "网络异常请稍后再试")
                function(false, false, false)
            }
            .doAfterTerminate { dismissLoading() }
    }

    /**
    添加关注
     */
    fun addAttention(object_id: String,function: (isSuccess:Boolean) -> Unit): Single<BaseStringData> {
        // Passes the same fixed second argument as delAttention.
        return repo.addAttention(object_id,"12").async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                it?.let {
                    checkResponse(it, object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // An exception thrown by the callback is printed rather than escaping
                            // into the doOnSuccess chain.
                            try {
                                // Even after checkResponse passes, success is reported only when
                                // the response code equals 1.
                                function(it.code == 1)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            function(false)
                            // Shows the response's own code and data rather than the listener's
                            // code and msg parameters.
                            showError(it.code, it.data)
                        }

                    })
                }
            }
            .doOnError { showError(code = -999, msg = "网络异常请稍后再试") }
            .doAfterTerminate { dismissLoading() }
    }

    /**
    取消关注
     */
    fun delAttention(object_id: String,function: (isSuccess:Boolean) -> Unit): Single<BaseStringData> {
        // Mirrors addAttention, with the same loading, callback and error handling.
        return repo.delAttention(object_id,"12").async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                it?.let {
                    checkResponse(it, object : OnResponseCheckListener {
                        override fun onSuccess() {
                            try {
                                function(it.code == 1)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            function(false)
                            showError(it.code, it.data)
                        }

                    })
                }
            }
            .doOnError { showError(code = -999, msg = "网络异常请稍后再试") }
            .doAfterTerminate { dismissLoading() }
    }
}
