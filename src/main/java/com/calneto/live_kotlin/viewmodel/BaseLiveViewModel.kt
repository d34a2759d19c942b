/*
 * Wraps the repository's like, addLike and delLike calls in Rx pipelines that turn each response
 * into one Boolean for the caller's callback. On a passed check the callback gets whether the
 * response code is 1. On a failed check or a stream error it gets false. like and addLike return
 * the Disposable; delLike does not.
 */
package com.calneto.live_kotlin.viewmodel

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.live_kotlin.model.repository.LiveRepo
import io.reactivex.disposables.Disposable

open class BaseLiveViewModel(private var repo: LiveRepo):BaseViewModel() {



    /**
     * Loading is shown on subscribe and dismissed in doAfterTerminate, so it closes after both
     * success and error.
     */
    fun like(object_id:String,object_type:String,business_id: String,function: (state:Boolean) -> Unit): Disposable {

        return repo.like(object_id,object_type,business_id)
            .async()
            .doOnSubscribe {
                showLoading()
            }.doOnSuccess {
                it?.apply {
                    // Inside apply, it is the non-null response, so it.code is read from it. A
                    // null response skips this block, and the callback is never invoked.
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code==1)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code,msg)
                            function(false)
                        }
                    })
                }

            }.doOnError {
                // Stream errors are reported as code -999 with a fixed network message, and the
                // callback still gets false.
                showError(-999,"网络异常,请稍后再试")
                function(false)

            }  .doAfterTerminate {
                dismissLoading()
            }.subscribe()
    }

    /**
     * Follows the same flow as like, but the repo call is given only object_id and object_type.
     */
    fun addLike(object_id:String,object_type:String,business_id: String,function: (state:Boolean) -> Unit): Disposable {

        return repo.addLike(object_id,object_type)
            .async()
            .doOnSubscribe {
                showLoading()
            }.doOnSuccess {
                it?.apply {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code==1)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code,msg)
                            function(false)
                        }
                    })
                }

            }.doOnError {
                showError(-999,"网络异常,请稍后再试")
                function(false)
            }  .doAfterTerminate {
                dismissLoading()
            }.subscribe()
    }

    /**
     * The subscription is not returned, so the caller cannot dispose of it.
     */
    fun delLike(object_id:String,object_type:String,function: (state:Boolean) -> Unit) {

         repo.delLike(object_id,object_type)
            .async()
            .doOnSubscribe {
                showLoading()
            }.doOnSuccess {
                it?.apply {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function(it.code==1)
                        }

                        // A failed check only passes false back; unlike like and addLike,
                        // showError is not called here.
                        override fun onFailure(code: Int, msg: String?) {
                            function(false)
                        }
                    })
                }
            }.doOnError {
                showError(-999,"网络异常,请稍后再试")
                function(false)
            }.doAfterTerminate {
                dismissLoading()
            }.subscribe()
    }

}
