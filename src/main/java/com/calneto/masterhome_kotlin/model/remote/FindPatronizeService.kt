/*
 * Declares the Retrofit endpoints for ranking, searching and following businesses. Each method is
 * a form-encoded POST whose query string picks the action and whose @Field arguments form the
 * body. The result arrives through an RxJava Single that emits once or fails. Every call sends the
 * same urlname header.
 */
package com.calneto.masterhome_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.masterhome_kotlin.model.data.FindPatronizeModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface FindPatronizeService {

    /**
     * Both fields are sent as strings, so the caller formats the page number and the rank type
     * before the call.
     */
    @FormUrlEncoded
    @Headers("urlname: https://api.example/")
    @POST("index.php?c=Business&a=getranklist&v=App&site=business&serviceversion=v1")
    fun getRankList(@Field("curpage") curpage: String,
                    @Field("type") type: String
    ): Single<ApiModel<BaseListModel<FindPatronizeModel>>>

    /**
     * addAttention and delAttention take the same two fields and differ only in the action named
     * in the path. They answer with BaseStringData, not the ApiModel wrapper.
     */
    @FormUrlEncoded
    @Headers("urlname: https://api.example/")
    @POST("index.php?c=Attention&a=addattention&v=User&site=love")
    fun addAttention(
            @Field("object_id") object_id: String,
            @Field("object_type") object_type: String
    ): Single<BaseStringData>

    @FormUrlEncoded
    @Headers("urlname: https://api.example/")
    @POST("index.php?c=Attention&a=delattention&v=User&site=love")
    fun delAttention(
            @Field("object_id") object_id: String,
            @Field("object_type") object_type: String
    ): Single<BaseStringData>


    @FormUrlEncoded
    @Headers("urlname: https://api.example/")
    @POST("index.php?c=business&a=search&v=App&site=business&serviceversion=v1")
    fun searchMaster(@Field("truename") truename: String?
    ): Single<ApiModel<BaseListModel<FindPatronizeModel>>>


}
