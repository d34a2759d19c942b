/*
 * Declares the POST that saves the profile signature text as the signature form field and reads a
 * BaseData reply.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IPersonalProfileBiz {
    String BASE_URL = "https://api.backend.example/";

    /**
     * Shares c=edit with the name and logout routes; only the a parameter differs.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=edit&a=signature")
    Observable<BaseData> modifyPersonalProfile(@Field("signature") String signature);
}
