/*
 * Wraps CommentService so callers post comments and replies without using Retrofit directly; each
 * method passes its arguments through in the same order and returns the service's Single
 * unchanged.
 */
package com.calneto.common.model.repository

import com.calneto.common.model.data.CommentModel
import com.calneto.common.model.remote.CommentService
import com.calneto.lib_base.model.base.ApiModel
import io.reactivex.Single

class CommentRepo constructor(private val remote: CommentService) {
    fun comment(user_id: String?,
                user_type: String?,
                p_user_id: String?,
                p_user_type: String?,
                content: String?,
                object_id: String?, comment_type: String?): Single<ApiModel<CommentModel>> {
        return remote.comment(user_id,user_type,p_user_id,p_user_type,content,object_id, comment_type)
    }
    /**
     * The object_id argument is sent as the service's pid form field.
     */
    fun reply(user_id: String?,user_type: String?,
              content: String?, object_id: String?, comment_type: String?):Single<ApiModel<CommentModel>>{
        return remote.reply(user_id,user_type,content,object_id, comment_type)
    }
}
