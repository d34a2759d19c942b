/*
 * Wraps ReplyListService: each method forwards its arguments unchanged and returns the service's
 * Single, so no request is made until a caller subscribes.
 */
package com.calneto.common.model.repository

import com.calneto.common.model.data.CommentData
import com.calneto.common.model.remote.ReplyListService
import com.calneto.lib_base.model.base.BaseStringData
import io.reactivex.Single

class ReplyListRepo constructor(private val remote: ReplyListService)
{
    fun getReplyData(comment_id:String?,comment_type:String?,
                     curpage:String?,pagesize:String?):Single<CommentData> = remote.getReplyData(comment_id,
        comment_type, curpage, pagesize)

    /**
     * Liking and unliking are separate requests; this class keeps no like or favorite state, so
     * the caller picks which one to send.
     */
    fun addLike(object_id: String,object_type: String): Single<BaseStringData> = remote.addLike(object_id, object_type)
    fun delLike(object_id: String,object_type: String): Single<BaseStringData> = remote.delLike(object_id, object_type)

    fun addFav(object_id: String,object_type: String): Single<BaseStringData> = remote.addFav(object_id, object_type)
    fun delFav(object_id: String,object_type: String): Single<BaseStringData> = remote.delFav(object_id, object_type)

}
