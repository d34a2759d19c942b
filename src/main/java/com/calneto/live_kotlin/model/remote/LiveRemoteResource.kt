/*
 * Declares a Retrofit service in which each method POSTs form-encoded fields to an index.php
 * endpoint and returns an RxJava Single. The request runs only when that Single is subscribed.
 * Every method sends the same urlname header naming one host. Read calls for lists, banner,
 * teacher and content detail wrap their result in ApiModel, and the paged ones nest a
 * LiveListAPIModel of the item type. Write calls for likes, attention, comments and replies return
 * BaseStringData. All arguments are plain strings, so callers format page numbers, sizes and ids
 * themselves. The like and attention calls identify their target by an object_id and object_type
 * pair, while comment and reply key on content_id.
 */
package com.calneto.live_kotlin.model.remote

import com.calneto.common.model.data.CommentModel
import com.calneto.lib_base.model.AdModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.live_kotlin.model.data.LiveDetailModel
import com.calneto.live_kotlin.model.data.LiveModel
import com.calneto.live_kotlin.model.data.TeacherModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 直播的Remote
 */
interface LiveRemoteResource {
    /**
     * 获取直播列表
     */
    @POST("index.php?serviceverson=v2&site=live&c=room&a=lists&v=app")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun getLiveList(
        @Field("order") order: String,
        @Field("curpage") page: String,
        @Field("pagesize") pageSize: String
    ): Single<ApiModel<LiveListAPIModel<LiveModel>>>

    /**
     * Sends the same order, curpage and pagesize fields as getLiveList and parses into the same
     * LiveListAPIModel<LiveModel>. The only difference is v=user in place of v=app in the query
     * string.
     */
    @POST("index.php?serviceverson=v2&site=live&c=room&a=lists&v=user")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun getLiveListFollowed(@Field("order")                  order: String,
                            @Field("curpage")                page: String,
                            @Field("pagesize")               pageSize: String): Single<ApiModel<LiveListAPIModel<LiveModel>>>

    /**
     * 获取Banner
     */
    @POST("index.php?c=Adplace&a=getinfo&site=marketing&v=App")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun getBanner(@Field("page_cation") page_cation: String): Single<ApiModel<AdModel>>

    /**
     * 获取讲师相关信息
     */
    @POST("index.php?serviceverson=v2&site=live&c=room&a=detail&v=app")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun getTeacher(@Field("business_id") business_id: String): Single<ApiModel<TeacherModel>>

    /**
     * 取讲师说列表
     */
    @POST("index.php?serviceverson=v2&site=live&c=content&a=lists&v=app")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun getLiveListOfTeacher(@Field("business_id") business_id: String,
                             @Field("curpage") page:String,
                             @Field("pagesize") page_size:String): Single<ApiModel<LiveListAPIModel<LiveDetailModel>>>

    /**
     * 获取讲师说具体信息
     */
    @POST("index.php?serviceverson=v2&site=live&c=content&a=detail&v=app")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun getLiveDetail(@Field("content_id")  content_id:String): Single<ApiModel<LiveDetailModel>>

    /**
     * 讲师说点赞
     */
    @POST("index.php?c=Up&a=uphavefun&v=User&site=love")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun like(@Field("object_id")  object_id:String,
             @Field("object_type")  object_type:String,
             @Field("upnum")  upnum:String,
             @Field("business_id")  business_id:String): Single<BaseStringData>

    /**
     * 讲师说添加点赞
     */
    @POST("index.php?c=Up&a=addup&v=User&site=love")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun addLike(@Field("object_id")  object_id:String,
                @Field("object_type")  object_type:String): Single<BaseStringData>

    /**
     * 讲师说取消点赞
     */
    @POST("index.php?c=Up&a=delup&v=User&site=love")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun delLike(@Field("object_id")  object_id:String,
             @Field("object_type")  object_type:String): Single<BaseStringData>

    /**
     * 讲师说添加关注
     */
    @POST("index.php?c=Attention&a=addattention&v=User&site=love")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun addAttention(@Field("object_id")  object_id:String,
                @Field("object_type")  object_type:String): Single<BaseStringData>

    /**
     * 讲师说取消关注
     */
    @POST("index.php?c=Attention&a=delattention&v=User&site=love")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun delAttention(@Field("object_id")  object_id:String,
                @Field("object_type")  object_type:String): Single<BaseStringData>

    /**
     * 评论列表
     */
    @POST("index.php?serviceverson=v2&site=leavingmessage&c=comment&a=lists&&v=app")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun getCommentList(@Field("object_id") object_id:String,
                          @Field("comment_type") comment_type:String,
                          @Field("curpage") curpage:String,
                          @Field("pagesize") pagesize:String): Single<ApiModel<LiveListAPIModel<CommentModel>>>
    /**
     * 评论
     */
    @POST("index.php?serviceverson=v2&site=live&c=comment&a=add&v=user")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun comment(@Field("content_id") content_id:String,
                   @Field("comment_content") comment_content:String): Single<BaseStringData>

    /**
     * 回复评论
     */
    @POST("index.php?serviceverson=v2&site=live&c=comment&a=reply&v=user")
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    fun reply(@Field("content_id") content_id:String,
                @Field("comment_id") comment_id:String,
                @Field("comment_content") comment_content:String): Single<BaseStringData>
}
