/*
 * Declares one form-posted endpoint that asks the news API for the newest app version, given
 * version_type and is_formal, and returns an unexecuted Call of VersionBean.
 */
package com.calneto.information.biz;

import com.calneto.information.model.VersionBean;
import com.calneto.lib_base.model.base.ApiModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Other {

    String BASE_URL = "https://api.infofeed.example/";

    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=AppInfo&a=newversion")
    Call<ApiModel<VersionBean>> newVersion(@Field("version_type") String version_type, @Field("is_formal") String is_formal);
}
