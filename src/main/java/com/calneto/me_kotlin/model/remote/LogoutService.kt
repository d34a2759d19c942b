/*
 * Declares the Retrofit endpoints for cancelling an account: loading the tips shown beforehand,
 * sending a verification SMS, and posting the cancellation itself. Every call returns an RxJava
 * Single, so a request is made only once it is subscribed.
 */
package com.calneto.me_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.me_kotlin.model.data.LogoutResult
import com.calneto.me_kotlin.model.data.TipsModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * getTipsList posts no form fields. The other two send every value as a String field. Nothing here
 * ties the code passed to postLogout to an earlier sendVerificationCode call.
 */
interface LogoutService {

    /**
     * 注销提示数据
     */
    @Headers("urlname: https://service.example/")
    @POST("index.php?site=user&v=user&c=cancel&a=index")
    fun getTipsList():Single<ApiModel<TipsModel>>

    /**
     * 发送验证码
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=user&c=sms&a=send")
    fun sendVerificationCode(@Field("mobile") mobile: String,
                             @Field("type") type: String,
                             @Field("pattern") pattern: String): Single<BaseStringData>

    /**
     * 注销
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=cancel&a=cancel")
    fun postLogout(@Field("mobile") mobile: String,
                   @Field("password") password: String,
                   @Field("code") code: String,
                   @Field("type") type: String):Single<LogoutResult>
}
