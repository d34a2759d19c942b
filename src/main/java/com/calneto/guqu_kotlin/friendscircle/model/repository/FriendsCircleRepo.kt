/*
 * Forwards each call unchanged to the injected FriendsCircleService, with the arguments in the
 * same order, and returns the service's Single as it is. It adds no caching, threading or error
 * handling, so subscription and scheduling stay with the caller.
 */
package com.calneto.guqu_kotlin.friendscircle.model.repository

import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleDetailData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleNewNoticeData
import com.calneto.guqu_kotlin.friendscircle.model.remote.FriendsCircleService
import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData

import io.reactivex.Single

class FriendsCircleRepo(private val remote: FriendsCircleService) {
    fun getCircleList(curPage: String, pageSize: String,id:Int): Single<FriendsCircleData> {
        return remote.getCircleList(curPage, pageSize,id)
    }
    fun getCircleNewNotice(id:Int): Single<FriendsCircleNewNoticeData> {
        return remote.getCircleNewNotice(id)
    }

    /**
     * The id here is the message id and is sent as msg_id, while comment_id passes through as
     * given.
     */
    fun postComment(id: Int,content: String ,teacher_id:Int,comment_id: String): Single<BaseStringData> {
        return remote.postComment(id,content,teacher_id,comment_id)
    }
    fun postThumbsup(id: Int,teacher_id:Int): Single<BaseStringData> {
        return remote.postThumbsup(id,teacher_id)
    }
    fun getCircleDetail(id: Int): Single<FriendsCircleDetailData> {
        return remote.getCircleDetail(id)
    }
    /**
     * message_ids may be null and stays null, so the service then omits that field.
     */
    fun getCircleMessageList(curPage: String, pageSize: String,message_ids: String?,teacher_id:Int): Single<FriendsCircleMessageData> {
        return remote.getCircleMessageList(curPage, pageSize,message_ids,teacher_id)
    }
    fun getADs(id: Int): Single<ApiModel<BaseListModel<ADBean>>> {
        return remote.getADs(id)
    }
}
