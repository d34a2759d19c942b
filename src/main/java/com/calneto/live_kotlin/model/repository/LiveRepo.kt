/*
 * Thin repository that forwards each live-module request to the LiveRemoteResource given in its
 * constructor and returns the remote's Single without mapping, caching or error handling. Paging,
 * ids and content are passed as strings. List calls come back as ApiModel wrapping a
 * LiveListAPIModel page. Write actions such as comment, reply, attention and like come back as
 * BaseStringData. The class keeps no state besides the remote reference.
 */
package com.calneto.live_kotlin.model.repository

import com.calneto.common.model.data.CommentModel
import com.calneto.lib_base.model.AdModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.live_kotlin.model.data.LiveDetailModel
import com.calneto.live_kotlin.model.data.LiveModel
import com.calneto.live_kotlin.model.data.TeacherModel
import com.calneto.live_kotlin.model.remote.LiveListAPIModel
import com.calneto.live_kotlin.model.remote.LiveRemoteResource

import io.reactivex.Single

class LiveRepo(private val remote: LiveRemoteResource) {
    /**
     * order, curpage and pagesize are passed through unchanged; each item of the returned page is
     * a LiveModel.
     */
    fun getLiveList(order: String, curpage: String, pagesize: String): Single<ApiModel<LiveListAPIModel<LiveModel>>> {
        return remote!!.getLiveList(order, curpage, pagesize)
    }

    fun getLiveListFollowed(order: String, curpage: String, pagesize: String): Single<ApiModel<LiveListAPIModel<LiveModel>>> {
        return remote!!.getLiveListFollowed(order, curpage, pagesize)
    }

    /**
     * Unlike getLiveList, this one is keyed by business_id instead of order, and its page items
     * are LiveDetailModel rather than LiveModel.
     */
    fun getLiveListOfTeacher(business_id: String, curpage: String, pagesize: String): Single<ApiModel<LiveListAPIModel<LiveDetailModel>>> {
        return remote!!.getLiveListOfTeacher(business_id, curpage, pagesize)
    }

    fun getTeacher(business_id: String): Single<ApiModel<TeacherModel>> {
        return remote!!.getTeacher(business_id)
    }

    fun getLiveDetail(content_id: String): Single<ApiModel<LiveDetailModel>> {
        return remote!!.getLiveDetail(content_id)
    }

    /**
     * comment_type is passed to the remote as given; this class does not check it or filter
     * results by it.
     */
    fun getCommentList(content_id: String, comment_type: String, curpage: String, pagesize: String): Single<ApiModel<LiveListAPIModel<CommentModel>>> {
        return remote!!.getCommentList(content_id, comment_type, curpage, pagesize)
    }

    fun comment(content_id: String, comment_content: String): Single<BaseStringData> {
        return remote!!.comment(content_id, comment_content)
    }

    /**
     * Same as comment but also sends comment_id, so the new content is tied to an existing comment
     * on the same content_id.
     */
    fun reply(content_id: String, comment_id: String, comment_content: String): Single<BaseStringData> {
        return remote!!.reply(content_id, comment_id, comment_content)
    }

    fun addAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote!!.addAttention(object_id, object_type)
    }

    fun delAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote!!.delAttention(object_id, object_type)
    }

    /**
     * Always fills the remote's third argument with the fixed value "1", so callers cannot choose
     * it; addLike and delLike are separate endpoints that take no business_id.
     */
    fun like(object_id: String, object_type: String, business_id: String): Single<BaseStringData> {
        return remote!!.like(object_id, object_type, "1", business_id)
    }

    fun addLike(object_id: String, object_type: String): Single<BaseStringData> {
        return remote!!.addLike(object_id, object_type)
    }

    fun delLike(object_id: String, object_type: String): Single<BaseStringData> {
        return remote!!.delLike(object_id, object_type)
    }

    /**
     * page_cation is forwarded as given and selects which banner AdModel the remote returns.
     */
    fun getBanner(page_cation: String): Single<ApiModel<AdModel>> {
        return remote!!.getBanner(page_cation)
    }
}
