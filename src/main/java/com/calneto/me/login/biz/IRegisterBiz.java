/*
 * Declares the Retrofit service for registration: mobile checks, registration posts, inviter
 * lookup and a company list. Every method sends a urlname header equal to BASE_URL, and all but
 * getAllCompany are form-encoded.
 */
package com.calneto.me.login.biz;

import com.calneto.lib_base.model.InviterinfoModel;
import com.calneto.lib_base.model.RegStep1Model;
import com.calneto.lib_base.model.RegStep1Result;
import com.calneto.me.login.model.User;
import com.calneto.me.login.model.WxIsRegisteredModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IRegisterBiz {

    String BASE_URL = "https://service.agent.example/";

    /**
     * The query string also fixes v=app and serviceversion=v2, so callers cannot choose these
     * values.
     */
    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=register&a=registerone&v=app&site=user&serviceversion=v2")
    Observable<RegStep1Model> checkMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("cache_key") String cacheKey , @Field("code_type") String codeType);

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=user&c=register&a=wx_bind_register")
    Observable<User> wxRegister(@Field("cache_key") String cacheKey, @Field("password") String password, @Field("inviter_code") String inviterCode, @Field("bind_state") String bindState);

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=register&a=isregistered&v=app&site=user")
    Observable<WxIsRegisteredModel> isRegistered(@Field("mobile") String mobile);

    /**
     * Sends six form fields. Retrofit leaves any null argument out of the body rather than sending
     * it empty.
     */
    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=register&a=registertwo&v=app&site=user")
    Observable<User> register(@Field("mobile") String mobile, @Field("password") String password, @Field("inviter_code") String inviterCode, @Field("admin_id") String adminId, @Field("company_id") String companyId, @Field("cache_key") String cacheKey);

    @Headers("urlname: " + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=register&a=getinviterinfo&v=app&site=user&serviceversion=v2")
    Observable<InviterinfoModel> getInviterInfo(@Field("inviter_code") String inviterCode);


    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=Institution&a=getAllcompany&site=institution&v=app&serviceversion=v1")
    Observable<RegStep1Result> getAllCompany();
}
