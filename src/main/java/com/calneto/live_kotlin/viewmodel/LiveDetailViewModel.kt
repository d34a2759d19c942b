/*
 * Loads a live item's detail and a paged comment list, and sends new comments and replies, for a
 * screen that observes the LiveData fields. Each request goes through async, may show loading on
 * subscribe, passes a non-null response to checkResponse for its success or failure branch, and
 * dismisses loading once it ends. Every request except getTeacher reads content_id, and
 * getCommentList also reads comment_type, so set them before calling. curpage and total hold
 * paging state, and state receives an integer code for each outcome.
 */
package com.calneto.live_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.common.model.data.CommentModel
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.live_kotlin.model.data.LiveDetailModel
import com.calneto.live_kotlin.model.data.TeacherModel
import com.calneto.live_kotlin.model.repository.LiveRepo

class LiveDetailViewModel(private val repo: LiveRepo) : BaseLiveViewModel(repo) {
    companion object {
        /**
         * Sent as the page size and also compared with a refresh's result size.
         */
        const val pagesize = 40
    }

    /**
     * Set from the server's total on each successful page. If that value can't be parsed, the
     * previous total is kept.
     */
    var total=0
    /**
     * Last page merged into list. A refresh resets it to 1, and only a non-empty load-more
     * increments it.
     */
    var curpage=1
    var content_id=""
    var comment_type=""
    /**
     * Gets one integer code per finished comment request. The code depends on refresh versus
     * load-more, success versus failure, and whether list is empty.
     */
    var state=MutableLiveData<Int>()
    /**
     * Starts as an empty list, so the size checks below compare against zero rather than null.
     */
    var list=MutableLiveData<ArrayList<CommentModel>>(ArrayList())

    var live=MutableLiveData<LiveDetailModel>()

    /**
     * Refresh requests page 1. Otherwise it requests curpage+1: after a refresh curpage is 1, so
     * load-more asks for page 2, and if that page is non-empty curpage becomes 2 and the next call
     * asks for page 3.
     */
    fun getCommentList(isRefresh: Boolean = false, isLoading: Boolean = false) {
        async(repo.getCommentList(content_id,comment_type,if(isRefresh)"1" else (curpage+1).toString(), pagesize.toString()), 0L)
                .doOnSubscribe {
                    if (isLoading)
                        showLoading()
                }
                .doOnSuccess {
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            try {
                                // Parse failure is caught and printed so the list still updates.
                                total=it.data.total.toInt()
                            } catch (e:Exception){
                                e.printStackTrace()
                            }

                            if (isRefresh) {
                                // A refresh replaces the list with the response's own list
                                // instance.
                                list.value=it.data.list
                                curpage=1
                            } else {
                                // Load-more appends in place.
                                list.value?.addAll(it.data.list)
                                // Reassigns the same instance so observers are notified of the
                                // in-place change.
                                list.value=list.value
                            }

                            // Checked after merging, so this branch is taken only when the whole
                            // list is empty. The page-size and paging steps below are then
                            // skipped.
                            if(list.value?.size==0){
                                state.value=12
                                return
                            }

                            if (isRefresh) {
                                // A refresh page shorter than pagesize posts 5, and then 0 is
                                // posted right after it.
                                if (it.data.list.size < pagesize) {
                                   state.value=5
                                }
                                state.value=0
                            } else {
                                // An empty load-more page posts 4 and leaves curpage unchanged, so
                                // the same page number is requested again next time.
                                if (it.data.list.size== 0) {
                                   state.value=4
                                } else {
                                   state.value= 2
                                    curpage++
                                }
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                            // On failure the existing list is kept. Code 11 is posted only when
                            // nothing has been loaded yet, and otherwise the code depends on
                            // whether this was a refresh.
                            if(list.value?.size==0){
                                state.value=11
                                return
                            }
                            if (isRefresh) state.value=1
                            else {
                                state.value= 3
                            }
                        }

                    })

                }
                .doOnError {
                    it.printStackTrace()
                    // Transport errors are reported with code -999 and a fixed message, then use
                    // the same state codes as a server failure.
                    showError(-999, "网络异常,请稍后再试")

                    if(list.value?.size==0){
                        state.value=11
                        return@doOnError
                    }

                    if (isRefresh) state.value=1
                    else {
                        state.value= 3
                    }

                }
                .doAfterTerminate {
                    dismissLoading()
                }
                .subscribe({}, {})
    }

    /**
     * f is called with true only after live holds the new detail. It gets false on either a server
     * failure or an error.
     */
    fun getLiveDetail(isLoading: Boolean = false, f:(isSuccecss:Boolean)->Unit){
        async(repo.getLiveDetail(content_id), 0L)
                .doOnSubscribe {
                    if (isLoading)
                        showLoading()
                }
                .doOnSuccess {
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {

                            live.value=it.data
                            f.invoke(true)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                            f.invoke(false)
                        }
                    })
                }
                .doOnError {
                    it.printStackTrace()
                    showError(-999, "网络异常,请稍后再试")
                    f.invoke(false)
                }
                .doAfterTerminate {
                    dismissLoading()
                }
                .subscribe({}, {})
    }

    /**
     * Builds the request chain and returns it without subscribing here. f is called only on
     * success, with the teacher data.
     */
    fun getTeacher(business_id: String,f:(isSuccecss:Boolean, data: TeacherModel)->Unit)= async(repo.getTeacher(business_id), 0L)
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess {
                it?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {

                       f.invoke(true, it.data)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showError(code,msg)

                    }
                })
            }
            .doOnError {
                it.printStackTrace()
                showError(-999, "网络异常,请稍后再试")

            }
            .doAfterTerminate {
                dismissLoading()
            }

    /**
     * On success f gets the text that was sent and the response's data. Failures only go to
     * showError.
     */
    fun comment(comment_content: String, f:(isSuccecss:Boolean, msg:String, data: String)->Unit){
        async(repo.comment(content_id, comment_content), 0L)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnSuccess {
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            f.invoke(true, comment_content, it.data)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)

                        }
                    })
                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")

                }
                .doAfterTerminate {
                    dismissLoading()
                }
                .subscribe()
    }

    /**
     * On success f gets the sent text and the same comment object that was passed in. content_id
     * and that comment's comment_id identify the target.
     */
    fun reply(comment: CommentModel,comment_content: String, f:(isSuccecss:Boolean, msg:String, item:CommentModel)->Unit){
        async(repo.reply(content_id,comment.comment_id, comment_content), 0L)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnSuccess {
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {

                            f.invoke(true, comment_content, comment)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)

                        }
                    })
                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")

                }
                .doAfterTerminate {
                    dismissLoading()
                }
                .subscribe()
    }

}
