/*
 * Declares the Retrofit service for the four login requests. Each is a form-encoded POST that
 * carries a urlname header equal to BASE_URL and parses the reply into User.
 */
package com.calneto.me.login.biz;

import com.calneto.me.login.model.User;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ILoginBiz {

    String BASE_URL = "https://service.agent.example/";

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=login&a=index")
    Observable<User> login(@Field("username") String username, @Field("password") String password);

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=login&a=wx_login")
    Observable<User> wxLogin(@Field("code") String code, @Field("type") String type);

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=login&a=bind_mobile")
    Observable<User> wxBindMobile(@Field("cache_key") String cacheKey, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Takes cache_key and password and posts them to the login controller. IRegisterBiz.wxRegister
     * instead posts to the register controller and adds inviter_code and bind_state.
     */
    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=login&a=wx_bind_register")
    Observable<User> wxBindRegister(@Field("cache_key") String cacheKey, @Field("password") String password);
}
