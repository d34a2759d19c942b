/*
 * Loads one page of circle messages from the repository and mirrors the result into observable
 * state the view binds to: datas holds the accumulated list and showContent holds the view state.
 * Nothing happens until the caller subscribes to the returned Single. On subscribe it can post the
 * loading state. A reply that passes checkResponse updates both fields and calls the caller's
 * callback. A failed check or a stream error posts the error state.
 */
package com.calneto.guqu_kotlin.friendscircle.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageData
import com.calneto.guqu_kotlin.friendscircle.model.repository.FriendsCircleRepo
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

import io.reactivex.Single

/**
 * datas and showContent are both written from the stream's callbacks, so the view must observe
 * them rather than read them once.
 */
class FriendsCircleMessageListViewModel(private val repo: FriendsCircleRepo) : BaseViewModel() {

    //消息列表
    var datas: ObservableArrayList<Any> = ObservableArrayList()

    //页面是否显示
    // 0- 显示加载动画 1- 显示空视图 2-显示内容视图 -1 显示错误视图
    var showContent: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts in the loading state (0), so the view shows the loading animation before the first
     * request returns.
     */
    init {
        showContent.value = 0
    }

    fun getCircleMessageList(
        curPage: String,
        pageSize: String,
        message_ids: String?,
        id: Int, isShowLoading: Boolean,
        function: (isRefresh: Boolean, isLoadMore: Boolean) -> Unit
    ): Single<FriendsCircleMessageData> = repo.getCircleMessageList(curPage, pageSize, message_ids, id)
        .async()
        .doOnSubscribe {
            // Passing false keeps the current view during pull-to-refresh or paging instead of
            // flashing the loading animation.
            if (isShowLoading) {
                this@FriendsCircleMessageListViewModel.showContent.postValue(0)
            }
        }
        .doOnSuccess {
            it.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    // A code below 1 still counts as an error even though checkResponse accepted
                    // it: code 0 posts -1.
                    if (it.code < 1) {
                        this@FriendsCircleMessageListViewModel.showContent.postValue(-1)
                    } else {
                        // Only an empty first page shows the empty view; an empty page 3 keeps the
                        // content view (2).
                        this@FriendsCircleMessageListViewModel.showContent.postValue(
                            if (curPage == "1" && it.data.list.size == 0) 1 else 2
                        )
                    }
                    // Page "1" is compared as a string and replaces the list; every other page
                    // appends to it.
                    if (curPage == "1") {
                        this@FriendsCircleMessageListViewModel.datas.clear()
                        this@FriendsCircleMessageListViewModel.datas.addAll(it.data.list)
                        function(true, false)
                    } else {
                        this@FriendsCircleMessageListViewModel.datas.addAll(it.data.list)
                        // isLoadMore is true only when the page brought items, so an empty page 3
                        // gives function(false, false).
                        function(false, !(it.data.list.size == 0))
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    this@FriendsCircleMessageListViewModel.showError(code, msg)
                    this@FriendsCircleMessageListViewModel.showContent.postValue(-1)
                }
            })
        }.doOnError {
            // Transport failures use the fixed code -1 and a generic network message.
            this@FriendsCircleMessageListViewModel.showError(-1, "网络异常,请稍后再试")
            this@FriendsCircleMessageListViewModel.showContent.postValue(-1)
        }


}
