/*
 * Declares the Retrofit calls for posting a comment and for replying to one; each is a
 * form-encoded POST that emits one ApiModel<CommentModel> through an RxJava Single, and each
 * request carries the urlname header.
 */
package com.calneto.common.model.remote

import com.calneto.common.model.data.CommentModel
import com.calneto.lib_base.model.base.ApiModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommentService {
    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path, while
     * reply's path starts with / and resolves from the host root.
     */
    @POST("index.php?c=comment&a=addcomment&v=user&serviceversion=v2&site=leavingmessage")
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    fun comment(
        @Field("user_id") user_id: String?,
        @Field("user_type") user_type: String?,
        @Field("p_user_id") p_user_id: String?,
        @Field("p_user_type") p_user_type: String?,
        @Field("content") content: String?,
        @Field("object_id") object_id: String?,
        @Field("comment_type") comment_type: String?
    ): Single<ApiModel<CommentModel>>
    /**
    回复看法
     */
    @POST("/index.php?c=comment&a=reply&v=user&serviceversion=v2&site=leavingmessage")
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    fun reply(
        @Field("user_id") user_id: String?,
        @Field("user_type") user_type: String?,
        @Field("content") content: String?,
        @Field("pid") pid: String?,
        @Field("comment_type") comment_type: String?
    ): Single<ApiModel<CommentModel>>
}
