/*
 * Loads three paged lists of agreements from the repository into one shared observable list and
 * reports the page state through a LiveData code. Each loader wraps its repository call with
 * async, shows loading on subscribe and dismisses it when the request terminates. A checked
 * response either fills datas and passes true plus a has-more flag to the caller's callback, or
 * shows the error, posts -1 and passes false, false. Page "1" marks a fresh load that replaces the
 * list; any other page appends to it.
 */
package com.calneto.me_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.me_kotlin.model.repository.MyAgreementRepo

class MyAgreementViewModel(private val repo: MyAgreementRepo) :
    BaseViewModel() {

    /**
     * Shared by all three loaders and cleared only on page "1", so switching lists must start from
     * page "1" or items from the previous list stay in it.
     */
    var datas: ObservableArrayList<Any> = ObservableArrayList()
    /**
     * Starts at 0; loaders post 1 or 2 on success and -1 on failure, a value not in the list
     * below.
     */
    var showContent = MutableLiveData<Int>().apply { value = 0 }

    //0 表示加载中
    //1 表示无数据
    //2 表示显示页面


    //待签收
    fun getWaitSignedList(
        curpage: String,
        function: (state: Boolean, hasmore: Boolean) -> Unit
    ) = async(repo.getWaitSignedList(curpage), 0)
        .doOnSubscribe { showLoading() }
        .doOnSuccess { it ->
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    // Page "1" with zero items gives 1; page "2" with zero items gives 2, so the
                    // rows already loaded stay shown.
                    if (it.data.list.size == 0 && "1" == curpage) {//第一页没有数据，展示无数据的页面
                        showContent.postValue(1)
                    } else {
                        showContent.postValue(2)
                    }
                    // Compared as a string, so "01" would append rather than replace.
                    if ("1" == curpage) {
                        datas.clear()
                    }
                    datas.addAll(it.data.list)
                    // true means the response passed the check; the second value is the server's
                    // hasmore flag for further paging.
                    function.invoke(true, it.data.isHasmore)
                }

                override fun onFailure(code: Int, msg: String) {
                    showError(code, msg)
                    // Posted after the error is shown; datas keeps whatever it held before.
                    showContent.postValue(-1)
                    function.invoke(false, false)
                }

            })
        }
        .doOnError { showError(-999, "网络异常,请稍后再试") }
        .doAfterTerminate { dismissLoading() }


    //已签署
    fun getSignedList(
        curpage: String,
        function: (state: Boolean, hasmore: Boolean) -> Unit
    ) = async(repo.getSignedList(curpage), 0)
        .doOnSubscribe { showLoading() }
        .doOnSuccess { it ->
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    // Same state rules as the waiting list: an empty first page gives 1, anything
                    // else gives 2.
                    if (it.data.list.size == 0 && "1" == curpage) {//第一页没有数据，展示无数据的页面
                        showContent.postValue(1)
                    } else {
                        showContent.postValue(2)
                    }
                    if ("1" == curpage) {
                        datas.clear()
                    }
                    datas.addAll(it.data.list)
                    function.invoke(true, it.data.isHasmore)
                }

                override fun onFailure(code: Int, msg: String) {
                    showError(code, msg)
                    showContent.postValue(-1)
                    function.invoke(false, false)
                }

            })
        }
        .doOnError { showError(-999, "网络异常,请稍后再试") }
        .doAfterTerminate { dismissLoading() }

    //已失效
    fun getInvalidContractList(
        curpage: String,
        function: (state: Boolean, hasmore: Boolean) -> Unit
    ) = async(repo.getInvalidContractList(curpage), 0)
        .doOnSubscribe { showLoading() }
        .doOnSuccess { it ->
            it?.checkResponse(object : OnResponseCheckListener {
                // Handles the invalid list exactly like the other two, writing into the same
                // datas.
                override fun onSuccess() {
                    if (it.data.list.size == 0 && "1" == curpage) {//第一页没有数据，展示无数据的页面
                        showContent.postValue(1)
                    } else {
                        showContent.postValue(2)
                    }
                    if ("1" == curpage) {
                        datas.clear()
                    }
                    datas.addAll(it.data.list)
                    function.invoke(true, it.data.isHasmore)
                }

                // The failure path passes false for both values, so the caller gets no has-more
                // signal.
                override fun onFailure(code: Int, msg: String) {
                    showError(code, msg)
                    showContent.postValue(-1)
                    function.invoke(false, false)
                }

            })
        }
        .doOnError { showError(-999, "网络异常,请稍后再试") }
        .doAfterTerminate { dismissLoading() }

}
