/*
 * Loads a comment and its replies page by page into an observable list, and sends like and
 * favorite add or remove requests for items. Each method returns a Single built from the
 * repository call that shows loading on subscribe and dismisses it after it terminates, so nothing
 * is requested until the caller subscribes. Outcomes reach the caller through a callback, while
 * showContent, title and datas feed the view. datas holds the head comment first and then its
 * replies, and page "1" rebuilds it from scratch.
 */
package com.calneto.common.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.common.model.data.CommentData
import com.calneto.common.model.repository.ReplyListRepo
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

import io.reactivex.Single

class ReplyListViewModel(private val repo: ReplyListRepo) : BaseViewModel() {
    // 1: nothing to show, 2: content loaded
    var showContent: MutableLiveData<Int> = MutableLiveData()

    /**
     * Holds the head comment object followed by reply items, so it is typed Any; later pages only
     * append replies after it.
     */
    var datas = ObservableArrayList<Any>()
    var name: MutableLiveData<String> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData("")

    init {
        // Starts at 0, a third state meaning no load has finished yet.
        showContent.value = 0
    }

    /**
     * The callback gets success, whether the list was refreshed (first page), and whether another
     * page can be loaded.
     */
    fun getReplyData(comment_id: String?, comment_type: String?, curpage: String?, pagesize: String?,function: (success: Boolean, needFresh: Boolean, needLoadMore: Boolean) -> Unit): Single<CommentData> {

        return repo.getReplyData(comment_id, comment_type, curpage, pagesize)
            .async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                // A null response skips the callback, so the caller is never told the result.
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {

                            // Content counts as present only when total_num is non-null and not
                            // "0" and list is non-null; anything else falls to the empty state.
                            if (it.data.total_num != null && it.data.total_num != "0" && it.data.list != null) {
                                showContent.postValue(2)
                                // The page is compared as a string, so only exactly "1" clears the
                                // list and re-adds the head comment.
                                if (curpage == "1") {
                                    datas.clear()
                                    // Seeds the observable like state and count from the server
                                    // values so the view can update them later without refetching.
                                    it.data.list!!.adapterType = 0
                                    it.data.list!!.like.set(it.data.list!!.is_up)
                                    it.data.list!!.likeNumber.set(it.data.list!!.click_num)
                                    datas.add(it.data.list)
                                    // On page "1" needLoadMore depends only on page_count not
                                    // being "1".
                                    function(true, true, it.data.page_count != null && it.data.page_count!="1")
                                } else {
                                    // Example: curpage "2" with page_count "3" gives 2 < 3, so
                                    // more pages exist; curpage "3" gives false, and an unparsable
                                    // page_count becomes 0, so it is false.
                                    function(true, false, (curpage?.toIntOrNull() ?: 1) < (it.data.page_count?.toIntOrNull() ?: 0))
                                }

                                // Runs for every page, first or later, seeding each reply's
                                // observable like fields before they are appended.
                                for (reply in it.data.list!!.reply) {
                                    reply.like.set(reply.is_up)
                                    reply.likeNumber.set(reply.click_num)
                                }
                                datas.addAll(it.data.list!!.reply)

                                // The title is the server total count followed by a fixed suffix.
                                title.value = it.data.total_num + "条回复"

                            } else {
                                showContent.postValue(1)
                                // An empty result still counts as success; it asks for a refresh
                                // only on the first page and never allows loading more.
                                function(true, curpage == "1", false)
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // Code -999 from the response check shows the empty state instead of
                            // an error message.
                            if (code == -999) {
                                showContent.postValue(1)
                            } else {
                                showError(code, msg)
                            }
                            function(false, false, false)
                        }
                    })
                }
            }
            .doOnError {
                // A request or stream error reports a generic network message under code -999 and
                // returns failure.
                showError(-999, "网络异常,请稍后再试")
                function(false, false, false)
            }
            .doAfterTerminate { dismissLoading() }
    }

    /**
     * Reports true only when the response check passes and code equals 1; a failed check shows the
     * error and returns false.
     */
    fun addLike(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {

        return repo.addLike(object_id, object_type).async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code == 1)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            function(false)
                        }
                    })
                }
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                function(false)
            }
            .doAfterTerminate { dismissLoading() }
    }

    /**
     * Unlike addLike, a failed response check here returns false without calling showError.
     */
    fun delLike(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {

        return repo.delLike(object_id, object_type).async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code == 1)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            function(false)
                        }
                    })
                }
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                function(false)
            }
            .doAfterTerminate { dismissLoading() }
    }

    /**
     * Follows the same rules as addLike: success needs code 1, and a failed check shows the error.
     */
    fun addFav(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {

        return repo.addFav(object_id, object_type).async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code == 1)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            function(false)
                        }
                    })
                }
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                function(false)
            }
            .doAfterTerminate { dismissLoading() }
    }

    /**
     * Like delLike, a failed response check only returns false, with no error shown.
     */
    fun delFav(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {

        return repo.delFav(object_id, object_type).async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess {
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code == 1)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            function(false)
                        }
                    })
                }
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                function(false)
            }
            .doAfterTerminate { dismissLoading() }
    }
}
