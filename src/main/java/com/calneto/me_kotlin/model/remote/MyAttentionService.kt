/*
 * Declares two paged Retrofit calls listing what the user follows. One returns MyAttentionModel
 * items and the other MyAttentionTeacherModel items, both wrapped in ApiModel and BaseListModel.
 */
package com.calneto.me_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.MyAttentionModel
import com.calneto.me_kotlin.model.data.MyAttentionTeacherModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Only the page number is sent, as a string. Neither call sends a page size field, unlike the
 * agreement and order lists.
 */
interface MyAttentionService {

    /**
     * 我关注的列表
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=Attention&a=getattentionteacher&v=user&site=love&serviceversion=v2")
    fun getMyAttentionList(@Field("curpage")curpage:String):Single<ApiModel<BaseListModel<MyAttentionModel>>>

    /**
     * 我关注的老师列表
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=attention&a=getattentiontutor&v=user&site=love&serviceversion=v2")
    fun getMyAttentionTeacherList(@Field("curpage")curpage:String):Single<ApiModel<BaseListModel<MyAttentionTeacherModel>>>
}
