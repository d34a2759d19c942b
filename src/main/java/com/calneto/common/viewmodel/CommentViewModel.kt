/*
 * Turns the repository's comment and reply requests into Singles that show loading when
 * subscribed, pass the outcome to a (Boolean, CommentModel?) callback and dismiss loading once the
 * stream terminates. Nothing runs until a caller subscribes to the returned Single. Both methods
 * follow the same flow, and comment also forwards p_user_id and p_user_type to the repository.
 */
package com.calneto.common.viewmodel

import android.app.Application

import com.calneto.common.model.data.CommentModel
import com.calneto.common.model.repository.CommentRepo
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseAndroidViewModel

import io.reactivex.Single

class CommentViewModel(private val repo: CommentRepo, val app:Application) : BaseAndroidViewModel(app){

    /**
     * The callback gets true and the response's data only when checkResponse reports success. API
     * failures and stream errors both give false and null. A null response skips the callback
     * entirely, though loading is still dismissed.
     */
    fun comment(user_id:String?,user_type:String?,p_user_id:String?, p_user_type:String?, content:String?, object_id:String?, comment_type:String?,f:(Boolean, CommentModel?)->Unit): Single<ApiModel<CommentModel>> {
        return repo.comment(user_id,user_type,p_user_id,p_user_type,content, object_id, comment_type).async()
            .doOnSubscribe {
                showLoading()
            }.doOnSuccess { m ->
                m?.apply {
                    m.checkResponse(object :
                        OnResponseCheckListener {
                        override fun onSuccess() {
                            f(true, this@apply.data)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            f(false, null)
                            // The callback runs before the error is shown here, while the
                            // stream-error path below shows the error first.
                            showError(code,msg)
                        }
                    })
                }
            }.doOnError { e ->
                showError(-999,"网络异常,请稍后再试")
                f(false, null)
            }.doAfterTerminate { ->
                dismissLoading()
            }
    }

    /**
     * Same flow as comment without the p_user fields, but in both failure paths the callback runs
     * before showError.
     */
    fun reply(user_id:String?,user_type:String?, content:String?, object_id:String?, comment_type:String?,f:(Boolean, CommentModel?)->Unit): Single<ApiModel<CommentModel>> {
        return repo.reply(user_id,user_type,content, object_id, comment_type).async()
            .doOnSubscribe {
                showLoading()
            }.doOnSuccess { m ->
                m?.apply {
                    m.checkResponse(object :
                        OnResponseCheckListener {
                        override fun onSuccess() {
                            f(true, this@apply.data)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            f(false, null)
                            showError(code,msg)
                        }
                    })
                }
            }.doOnError { e ->
                f(false, null)
                showError(-999,"网络异常,请稍后再试")
            }.doAfterTerminate { ->
                dismissLoading()
            }
    }
}
