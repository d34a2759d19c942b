/*
 * Declares the Retrofit endpoints for the circle feature. Each method is a form-encoded POST whose
 * parameters become form fields, and each returns an RxJava Single of the parsed response that
 * sends the request only when subscribed. Every endpoint carries the same header from the
 * companion constant, and the fixed query string in each path selects the action.
 */
package com.calneto.guqu_kotlin.friendscircle.model.remote

import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleDetailData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleNewNoticeData
import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface FriendsCircleService {

    companion object{
       const val HEADER_URL ="urlname: https://service.example/"
    }

    @Headers(HEADER_URL)
    @FormUrlEncoded
    @POST("index.php?c=dynamic&a=lists&site=chatstock&v=user")
    fun getCircleList(@Field("curpage") curpage:String,
                      @Field("pagesize") pagesize:String,
                      @Field("teacher_id")teacher_id:Int
    ):Single<FriendsCircleData>
    @Headers(HEADER_URL)
    @FormUrlEncoded
    @POST("index.php?c=dynamic&a=newnotice&site=chatstock&v=user")
    fun getCircleNewNotice(@Field("teacher_id")teacher_id:Int
    ):Single<FriendsCircleNewNoticeData>

    @Headers(HEADER_URL)
    @FormUrlEncoded
    @POST("index.php?c=dynamic&a=noticelist&site=chatstock&v=user")
    fun getCircleMessageList(@Field("curpage") curpage:String,
                             @Field("pagesize") pagesize:String,
                             @Field("message_ids") message_ids:String?,
                             @Field("teacher_id")teacher_id:Int
    ):Single<FriendsCircleMessageData>

    //获取广告列表
    @Headers(HEADER_URL)
    @FormUrlEncoded
    @POST("index.php?c=adplace&a=getinfoad&v=App&site=marketing&appcode=&serviceversion=v2")
    fun getADs(@Field("id")id:Int):Single<ApiModel<BaseListModel<ADBean>>>


    @Headers(HEADER_URL)
    @FormUrlEncoded
    @POST("index.php?c=dynamic&a=thumbsup&site=chatstock&v=user")
    fun postThumbsup(@Field("msg_id") msg_id:Int,
                     @Field("teacher_id")teacher_id:Int
    ):Single<BaseStringData>

    @Headers(HEADER_URL)
    @FormUrlEncoded
    @POST("index.php?c=dynamic&a=comment&site=chatstock&v=user")
    fun postComment(@Field("msg_id") msg_id:Int,
                    @Field("content") content:String ,
                    @Field("teacher_id")teacher_id:Int,
                    @Field("comment_id")comment_id:String
    ):Single<BaseStringData>

    @Headers(HEADER_URL)
    @FormUrlEncoded
    @POST("index.php?c=dynamic&a=dynamicdetail&site=chatstock&v=user")
    fun getCircleDetail(@Field("msg_id") id:Int):Single<FriendsCircleDetailData>
}
