/*
 * Declares the Retrofit calls behind a reply list: a paged fetch of the replies under one comment,
 * plus add and remove pairs for likes and favorites, where the caller picks which call of each
 * pair to send. Every call is a form-encoded POST returning an RxJava Single, and the page number
 * and page size are sent as strings.
 */
package com.calneto.common.model.remote

import com.calneto.common.model.data.CommentData
import com.calneto.lib_base.model.base.BaseStringData
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The like and favorite calls take non-null ids, so Kotlin rejects null at the call site; in
 * getReplyData, Retrofit leaves a null field out of the form body.
 */
interface ReplyListService {
    /**
     * 获取回复的看法内容
     */
    @POST("index.php?c=comment&a=replylists&site=leavingmessage&v=app")
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    fun getReplyData(@Field("comment_id") comment_id:String?,
                     @Field("comment_type") comment_type:String?,
                     @Field("curpage") curpage:String?,
                     @Field("pagesize") pagesize:String?):Single<CommentData>


    /**
     * 对看法进行点赞
     */
    @POST("index.php?c=Up&a=addup&v=User&site=love")
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    fun addLike(@Field("object_id") object_id:String,
                @Field("object_type") object_type:String):Single<BaseStringData>

    /**
     * 取消对看法点赞
     */
    @POST("index.php?c=Up&a=delup&v=User&site=love")
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    fun delLike(@Field("object_id") object_id:String,
                @Field("object_type") object_type:String):Single<BaseStringData>

    /**
     * 收藏看法
     */
    @POST("index.php?c=Favorites&a=addfavorites&v=User&site=love")
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    fun addFav(@Field("object_id") object_id:String,
               @Field("object_type") object_type:String):Single<BaseStringData>

    /**
     * 取消收藏看法
     */
    @POST("index.php?c=Favorites&a=cancelfavorites&v=User&site=love")
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    fun delFav(@Field("object_id") object_id:String,
               @Field("object_type") object_type:String):Single<BaseStringData>


}
