/*
 * Declares the Retrofit service for sending SMS codes. Each request is a form-encoded POST to the
 * user site's sms controller with a urlname header of BASE_URL.
 */
package com.calneto.me.login.biz;

import com.calneto.lib_base.model.base.BaseStringData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IVerificationCodeBiz {

    String BASE_URL = "https://service.agent.example/";

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=sms&a=send")
    Observable<BaseStringData> sendVerificationCode(@Field("mobile") String mobile, @Field("type") String type, @Field("pattern") String pattern);

    /**
     * Unlike sendVerificationCode, this request identifies the user by member_id and key instead
     * of mobile.
     */
    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?site=user&c=sms&a=reset_pwd")
    Observable<BaseStringData> sendVerificationCodeForModifyPassowrd(@Field("member_id") String member_id, @Field("key") String key, @Field("pattern") String pattern);
    
}
