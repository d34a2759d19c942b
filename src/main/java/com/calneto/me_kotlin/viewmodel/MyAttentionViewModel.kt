/*
 * Loads paged lists of followed items and followed teachers from MyAttentionRepo, and turns each
 * response into list contents plus a numeric display state that bound views can observe. Each
 * getter returns a Single whose side effects run only once the caller subscribes. These show
 * loading if asked, check the response with checkResponse, update that flow's own list and state,
 * and report through a callback.
 */
package com.calneto.me_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.me_kotlin.model.data.MyAttentionModel
import com.calneto.me_kotlin.model.data.MyAttentionTeacherModel
import com.calneto.me_kotlin.model.repository.MyAttentionRepo

import io.reactivex.Single

class MyAttentionViewModel constructor(private val repo:MyAttentionRepo): BaseViewModel() {

    /**
     * Accumulates items across pages: a page of "1" replaces the contents, and any other page
     * appends.
     */
    var datas: ObservableArrayList<Any> = ObservableArrayList()
    var mTeacherList: ObservableArrayList<MyAttentionTeacherModel> = ObservableArrayList()
    /**
     * Display state: 0 before any load, 1 for an empty first page, 2 when data was returned, -1
     * after a rejected response.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Same states as showContent, but for the teacher list; this one is also set to -1 on
     * transport errors.
     */
    var showTeacherContent: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    /**
     * The callback receives (succeeded, pageWasEmpty), so the caller can stop paging once
     * pageWasEmpty is true.
     */
    fun getMyAttentionList(
        isShowLoading:Boolean, curpage: String,function: (Boolean, Boolean) -> Unit
    ): Single<ApiModel<BaseListModel<MyAttentionModel>>> {
        return repo.getMyAttentionList(curpage).async(0)
            .doOnSubscribe { if (isShowLoading) showLoading() }
            .doOnSuccess { model ->
                model?.let {
                    checkResponse(model,object :OnResponseCheckListener{
                        override fun onSuccess() {
                            // For example, curpage "1" with zero items gives 1 (empty view), while
                            // curpage "3" with zero items gives 2, keeping earlier rows visible.
                            if (model.data.list.size == 0 && "1" == curpage) {
                                showContent.postValue(1)
                            } else {
                                showContent.postValue(2)
                            }
                            // This is a plain string comparison, so only the exact text "1" clears
                            // the list.
                            if ("1" == curpage) {
                                datas.clear()
                            }
                            datas.addAll(model.data.list)
                            function(
                                true,
                                if (model.data.list.size == 0) true else false
                            )
                        }

                        override fun onFailure(code: Int, msg: String?) {

                            showError(code,msg)
                            // A rejected response leaves the list untouched and reports (false,
                            // false).
                            showContent.postValue(-1)
                            function(
                                false,
                                false
                            )

                        }

                    })
                }

            }
            .doOnError {
                // Only the message is shown here: showContent keeps its value and the callback is
                // not invoked.
                showError(-999,"网络异常,请稍后再试")
            }
            .doAfterTerminate { if (isShowLoading) dismissLoading() }
    }

    /**
     * Follows the same steps as getMyAttentionList, writing to mTeacherList and
     * showTeacherContent.
     */
    fun getMyAttentionTeacherList(isShowLoading:Boolean, curpage: String,function: (Boolean, Boolean) -> Unit): Single<ApiModel<BaseListModel<MyAttentionTeacherModel>>> {
        return repo.getMyAttentionTeacherList(curpage).async(0)
            .doOnSubscribe { if (isShowLoading) showLoading() }
            .doOnSuccess { model ->
                model?.let {
                    checkResponse(model,object :OnResponseCheckListener{
                        override fun onSuccess() {
                            if (model.data.list.isEmpty() && "1" == curpage) {
                                showTeacherContent.postValue(1)
                            } else {
                                showTeacherContent.postValue(2)
                            }
                            if ("1" == curpage) {
                                mTeacherList.clear()
                            }
                            mTeacherList.addAll(model.data.list)
                            function(
                                true,
                                if (model.data.list.isEmpty()) true else false
                            )
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code,msg)
                            showTeacherContent.postValue(-1)
                            function(
                                false,
                                false
                            )

                        }

                    })
                }

            }
            .doOnError {
                showError(-999,"网络异常,请稍后再试")
                // The callback is still not invoked on a transport error.
                showTeacherContent.postValue(-1)
            }
            .doAfterTerminate { if (isShowLoading) dismissLoading() }
    }
}
