/*
 * Declares the Retrofit service for the two password-reset requests. Each is a form-encoded POST
 * to an index.php path whose query string selects the action.
 */
package com.calneto.me.login.biz;

import com.calneto.me.login.model.User;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IForgetPasswordBiz {

    /**
     * Sent as the value of the urlname header on each request below.
     */
    String BASE_URL = "https://service.agent.example/";

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=password&a=find_one")
    Observable<User> checkVerificationCode(@Field("mobile") String mobile, @Field("code") String code);

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=password&a=find_two")
    Observable<User> setNewPassword(@Field("cache_key") String cacheKey, @Field("password") String password);

}
