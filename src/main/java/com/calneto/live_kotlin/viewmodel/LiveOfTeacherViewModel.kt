/*
 * Loads a teacher's profile and a paged list of their live sessions, and toggles whether the user
 * follows that teacher, publishing results through LiveData fields. Each request goes through the
 * repo and `async()`, shows loading when subscribed and dismisses it when done, and passes the
 * response through `checkResponse` into onSuccess or onFailure. `getList` and `getTeacher`
 * subscribe themselves. `addAttention` and `delAttention` return a Single that does nothing until
 * subscribed, which `follow` does. Every request uses `business_id`, so it must be set first, and
 * `state` is one integer code shared by both loaders.
 */
package com.calneto.live_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.live_kotlin.model.data.LiveDetailModel
import com.calneto.live_kotlin.model.data.TeacherModel
import com.calneto.live_kotlin.model.repository.LiveRepo
import io.reactivex.Single

class LiveOfTeacherViewModel(private val repo: LiveRepo) : BaseLiveViewModel(repo) {


    /**
     * Starts empty and is sent unchanged to every repo call, so callers assign it before any
     * request.
     */
    var business_id = ""
    /**
     * Written by both `getList` and `getTeacher`, so an observer sees whichever result came last.
     */
    var state = MutableLiveData<Int>()
    var list = MutableLiveData<ArrayList<LiveDetailModel>>()
    var business = MutableLiveData<TeacherModel>()

    /**
     * Holds "0" or "1" and decides which way `follow` toggles.
     */
    var is_attention = MutableLiveData<String>()

    /**
     * Seeding an empty list makes the `size == 0` checks true before the first response. A null
     * value would make those checks false.
     */
    init {
        list.value = ArrayList();
        is_attention.value = "0";

    }

    /**
     * Last page merged successfully. A load-more request asks for the page after it.
     */
    internal var curpage = 1


    /**
     * A refresh asks for page "1" and replaces the list. Otherwise it asks for curpage + 1 and
     * appends. Example: curpage is 1, so load-more sends "2". If 10 items arrive, state becomes 2
     * and curpage becomes 2. If 0 arrive, state becomes 4 and curpage stays 1, so the next try
     * asks for "2" again.
     */
    fun getList(isRefresh: Boolean = false, isLoading: Boolean = false) {
        repo.getLiveListOfTeacher(
            business_id,
            if (isRefresh) "1" else (curpage + 1).toString(), pagesize.toString()
        )
            .async()
            .doOnSubscribe {
                if (isLoading) {
                    showLoading()
                }
            }
            .doOnSuccess { model ->
                model?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            if (isRefresh) {
                                // From here on, load-more mutates this response list in place.
                                list.value = it.data.list
                                curpage = 1;
                            } else {
                                // Appends in place without assigning `value`, so observers learn
                                // of new items only through `state`.
                                list.value?.addAll(it.data.list);
                            }

                            // An empty merged list sets 12, whether the call was a refresh or a
                            // load-more.
                            if (list.value?.size == 0) {
                                state.value = 12
                            } else {
                                if (isRefresh) {
                                    state.value = 0;
                                    // Example: a refresh returning 7 items (7 < 10) overwrites 0
                                    // with 5. Exactly 10 items leaves 0.
                                    if (it.data.list.size < pagesize) {
                                        state.value = 5
                                    }
                                } else {
                                    if (it.data.list.size == 0) {
                                        state.value = 4
                                    } else {
                                        state.value = 2;
                                        curpage++;
                                    }
                                }
                            }

                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)

                            // A failure never changes curpage or list. It sets 11 for an empty
                            // list, 1 for a refresh and 3 for a load-more.
                            if (list.value?.size == 0) {
                                state.value = 11
                            } else {
                                if (isRefresh) {
                                    this@LiveOfTeacherViewModel.state.value = 1
                                } else {
                                    state.value = 3;
                                }
                            }
                        }
                    })
                }

            }
            .doOnError { e ->
                e.printStackTrace()
                // Sets the same state codes as onFailure, with -999 as the code.
                showError(-999, "网络异常,请稍后再试")
                if (list.value?.size == 0) {
                    state.value = 11
                } else {
                    if (isRefresh) {
                        this@LiveOfTeacherViewModel.state.value = 1
                    } else {
                        state.value = 3;
                    }
                }
            }
            .doAfterTerminate { dismissLoading() }.subscribe({ }, { })
    }


    /**
     * Always shows loading. Success stores the data in `business` and sets state 0. Failure or
     * error sets 1. The empty error consumer in subscribe absorbs the error after `doOnError` has
     * handled it.
     */
    fun getTeacher() {
        repo.getTeacher(business_id)
            .async()
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess { model ->
                model?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            business.value = it.data;
                            this@LiveOfTeacherViewModel.state.value = 0
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            this@LiveOfTeacherViewModel.state.value = 1
                        }
                    })
                }

            }
            .doOnError { e ->
                e.printStackTrace()
                showError(-999, "网络异常,请稍后再试")
                this@LiveOfTeacherViewModel.state.value = 1
            }
            .doAfterTerminate { dismissLoading() }.subscribe({ }, { })
    }

    /**
     * Adds only when the value is exactly "0"; any other value, including null, deletes. The flag
     * flips only when the callback receives true.
     */
    fun follow() {
        if ("0" == is_attention.value) {
            addAttention(business_id, "12") { f ->
                if (f) {
                    is_attention.value = "1";
                }
            }.subscribe();
        } else {
            delAttention(business_id, "12") { f ->
                if (f) {
                    is_attention.value = "0";
                }
            }.subscribe();
        }
    }

    /**
     * The callback gets true only when `checkResponse` reaches onSuccess and `code` equals 1. A
     * failed check or a stream error gives false.
     */
    fun addAttention(
        object_id: String,
        object_type: String,
        function: (Boolean) -> Unit
    ): Single<BaseStringData> {
        return repo.addAttention(object_id, object_type)
            .async()
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess { data ->
                data?.let { it ->
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code == 1);

                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            function(false);

                        }
                    })
                }
            }
            .doOnError { e ->
                showError(-999, "网络异常,请稍后再试")
                function(false);
            }
            .doAfterTerminate { dismissLoading() }
    }

    /**
     * Mirrors `addAttention`, except that a failed response check calls the callback without
     * `showError`. Only a stream error shows a message.
     */
    fun delAttention(
        object_id: String,
        object_type: String,
        function: (Boolean) -> Unit
    ): Single<BaseStringData> {
        return repo.delAttention(object_id, object_type)
            .async()
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess { data ->
                data?.let { it ->
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code == 1);

                        }

                        override fun onFailure(code: Int, msg: String?) {
                            function(false);

                        }
                    })
                }
            }
            .doOnError { e ->
                showError(-999, "网络异常,请稍后再试")
                function(false);
            }
            .doAfterTerminate { dismissLoading() }
    }

    companion object {
        /**
         * Used both as the page size sent to the server and as the threshold for a refresh that
         * returns fewer items.
         */
        const val pagesize = 10;
    }

}
