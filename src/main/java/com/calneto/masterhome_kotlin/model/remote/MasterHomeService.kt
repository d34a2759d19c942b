/*
 * Declares the Retrofit endpoints behind one business's detail page: loading its detail by
 * business_id, and following or unfollowing it. Each method is a form-encoded POST that carries
 * the urlname header and sends its fields in the body. Each returns an RxJava Single that emits
 * once or fails.
 */
package com.calneto.masterhome_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.masterhome_kotlin.model.data.MasterHomeModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface MasterHomeService {

    @FormUrlEncoded
    @Headers("urlname: https://api.example/")
    @POST("index.php?c=business&a=detail&v=App&site=business&serviceversion=v1")
    fun getMasterDetail(
            @Field("business_id") business_id: String
    ): Single<ApiModel<MasterHomeModel>>

    /**
     * The follow and unfollow calls use the same paths and fields as those in
     * FindPatronizeService, so both screens reach the same Attention actions.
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



}
