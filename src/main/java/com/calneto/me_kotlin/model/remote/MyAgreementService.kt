/*
 * Declares three paged Retrofit list calls for the user's agreements, one for each state: waiting
 * to be signed, signed, and no longer valid. All three share the same form fields and response
 * type and differ only in the action in the query string, so a screen can switch tabs by choosing
 * which method to call.
 */
package com.calneto.me_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.MyAgreementModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Page number and page size travel as strings, so callers convert them before calling. Each Single
 * sends its request when subscribed.
 */
interface MyAgreementService {

    /**
     * 我的协议列表 待签署
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=compliance&c=contract&a=wait_signed&v=user&serviceversion=v2")
    fun getWaitSignedList(@Field("curpage")curpage:String,@Field("pagesize")pagesize:String):Single<ApiModel<BaseListModel<MyAgreementModel>>>

    /**
     * 我的协议列表 已签署
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=compliance&c=contract&a=signed&v=user&serviceversion=v2")
    fun getSignedList(@Field("curpage")curpage:String,@Field("pagesize")pagesize:String):Single<ApiModel<BaseListModel<MyAgreementModel>>>

    /**
     * 我的协议列表 已失效
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=compliance&c=contract&a=invalid_contract&v=user&serviceversion=v2")
    fun getInvalidContractList(@Field("curpage")curpage:String,@Field("pagesize")pagesize:String):Single<ApiModel<BaseListModel<MyAgreementModel>>>
}
