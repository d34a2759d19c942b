/*
 * Declares the personal-centre POSTs: avatar upload as a form field, logout, bind_wx with a code
 * and type, and relieve_wx_bind.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.AvatarModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IPersonalCentreBiz {
    String BASE_URL = "https://api.backend.example/";

    /**
     * The avatar travels inside the form body as avatar_content, so its whole content is
     * URL-encoded into the request.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?c=load&a=avatar&site=uploadfile&serviceversion=v2&v=user")
    Observable<AvatarModel> modifyAvatar(@Field("avatar_content") String avatar_content);

    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=user&v=user&c=edit&a=logout")
    Observable<BaseData> logout();

    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=edit&a=bind_wx")
    Observable<BaseData> bindWx(@Field("code") String code, @Field("type") String type);

    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=user&v=user&c=edit&a=relieve_wx_bind")
    Observable<BaseData> unBindWx();
}
