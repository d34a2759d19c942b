/*
 * Declares four POSTs: base user info, the compliance wait_sign_num count, the mine subscribe list
 * parsed as MyExclusiveModel, and ad placement info.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.MineAdModel;
import com.calneto.me.mine.model.MyExclusiveModel;
import com.calneto.me.mine.model.UserInfoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IUserInfoBiz {
    String BASE_URL = "https://api.backend.example/";

    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=user&v=user&c=info&a=base")
    Observable<UserInfoModel> userInfo();

    /**
     * The count arrives in the generic BaseData wrapper rather than in a dedicated model.
     */
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=compliance&c=contract&a=wait_sign_num&v=user")
    Observable<BaseData> getSignNum();

    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?c=mine&a=subscribe&site=user&v=user")
    Observable<MyExclusiveModel> myExclusive();

    /**
     * The Java parameter page is sent under the form name page_cation.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?c=Adplace&a=getinfo&v=App&site=marketing")
    Observable<MineAdModel> getAD(@Field("page_cation") String page);
}
