/*
 * Declares Retrofit endpoints for the home banner, the ask-section banner and the message count.
 * Each call returns an RxJava Single wrapping an ApiModel result, and each carries a urlname
 * header.
 */
package com.calneto.home_kotlin.model.remote

import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.lib_base.model.MessageCountModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.model.data.HomeAdModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface HomeIndexService {
    /**
     * The page_cation argument is sent as a form-encoded body field.
     */
    @FormUrlEncoded
    @Headers("urlname: https://service.api.example/")
    @POST("index.php?c=Adplace&a=getinfo&v=App&site=marketing")
    //banner
    fun getADs(@Field("page_cation") id: String): Single<ApiModel<HomeAdModel>>


    //问股banner
    @FormUrlEncoded
    @Headers("urlname: https://service.api.example/")
    @POST("index.php?c=Adplace&a=getinfo&site=marketing&v=app")
    fun getAskAdvertising(@Field("page_cation") page_cation: String): Single<ApiModel<AskAdvertisingModel>>


    /**
     * Unlike the two calls above, this call sends no form fields.
     */
    @Headers("urlname: https://service.api.example/")
    @POST("index.php?site=message&c=News&a=pollingreddot&v=user")
    fun getMessageNum(): Single<ApiModel<MessageCountModel>>
}
