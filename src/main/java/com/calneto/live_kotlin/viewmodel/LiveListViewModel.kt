/*
 * Loads a paged live list through the repository and publishes it, with a numeric load-state code,
 * via LiveData. getList either replaces the list on refresh or appends the next page, then picks a
 * state code from the outcome. When type is 1, a successful refresh also calls getBanner, which
 * inserts one banner item into the current list. Both requests show loading on subscribe and
 * dismiss it after they terminate.
 */
package com.calneto.live_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.live_kotlin.model.repository.LiveRepo

class LiveListViewModel(
    private val repo: LiveRepo
) : BaseLiveViewModel(repo) {
    /**
     * 类型, 为1时刷新后加载广告
     */
    var type = 0


    /**
     * Holds the last page that loaded successfully; a refresh resets it to 1.
     */
    private var curpage = 1

    /**
     * 排序方式
     */
    var order = 1


    /**
     * 列表加载状态
     */
    var state = MutableLiveData<Int>()

    /**
     * 直播列表
     */
    var list = MutableLiveData<ArrayList<Any>>().also {
        // Starts as an empty list, so the size checks and addAll in getList never see a null
        // value.
        it.value = arrayListOf()
    }


    fun getList(isRefresh: Boolean = false, isLoading: Boolean = false) {
        // A refresh always asks for page "1"; otherwise it asks for curpage + 1, so with curpage
        // at 3 the request is for page 4.
        repo.getLiveList(
            order.toString(),
            if (isRefresh) "1" else (curpage + 1).toString(),
            pagesize.toString()
        ).async().doOnSubscribe {
            if (isLoading) {
                showLoading()
            }
        }.doOnSuccess { model ->
            model?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    if (isRefresh) {
                        list.value = model.data.list as ArrayList<Any>
                        curpage = 1
                        if (type == 1) {
                            getBanner { }
                        }
                    } else {
                        // Appends in place without reassigning list.value, so only the state
                        // update below signals observers.
                        list.value?.addAll(model.data.list)
                    }
                    // Success codes: 12 means the list is still empty, 0 a refresh, 4 no more
                    // pages, and 2 a page was appended; curpage advances only in that last case.
                    if (list.value?.size == 0) {
                        state.value = 12
                    } else if (isRefresh) {
                        state.value = 0
                    } else {
                        if (model.data.list.size == 0) {
                            state.value = 4
                        } else {
                            state.value = 2
                            curpage++
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    showError(code, msg)
                    // Failure codes mirror the success ones: 11 for an empty list, 1 for a failed
                    // refresh and 3 for a failed load-more.
                    if (list.value?.size == 0) {
                        state.value = 11
                    } else if (isRefresh) {
                        state.value = 1
                    } else {
                        state.value = 3
                    }
                }
            })

        }.doOnError { e ->
            e.printStackTrace()
            showError(-999, "网络异常,请稍后再试")
            if (list.value?.size == 0) {
                state.value = 11
            } else if (isRefresh) {
                state.value = 1
            } else {
                state.value = 3
            }


        }.doAfterTerminate {
            dismissLoading()

        }.subscribe({ }, { })
    }

    fun getBanner(function: (isSuccess: Boolean) -> Unit) {
        repo.getBanner("Cattleexpert").async().doOnSubscribe {
            showLoading()
        }.doOnSuccess { model ->
            model?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    function.invoke(true)
                    //刷新头部广告
                    var ad = model.data.page_info?.page_place_info?.let {
                        // Takes the first content item of the first place info, or null if either
                        // is empty; a null ad leaves the list untouched.
                        if (it.isNotEmpty() && !it[0].content.isNullOrEmpty()) {
                            it[0].content[0]
                        } else null
                    }
                    ad?.let { banner ->
                        val value = list.value
                        if (!value.isNullOrEmpty()) {
                            // With 10 items the banner goes in at index 2, becoming the third of
                            // 11. Shorter non-empty lists get it at the end, and an empty list
                            // gets none.
                            if (value.size >= 3) {
                                value.add(2, banner)
                            } else {
                                value.add(banner)
                            }
                            list.value = value
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    showError(code, msg)
                    function.invoke(false)
                }
            })

        }.doOnError { e ->
            function.invoke(false)
            showError(-999, "网络异常请稍后再试")

        }.doAfterTerminate {
            dismissLoading()
        }.subscribe()
    }


    companion object {
        const val pagesize = 10
    }


}
