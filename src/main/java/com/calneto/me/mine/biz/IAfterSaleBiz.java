/*
 * Declares the Retrofit POST for after-sale complaint contact info, parsed into
 * ApiModel<AfterSaleModel>.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.me.mine.model.AfterSaleModel;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IAfterSaleBiz {
    String BASE_URL = "https://api.backend.example/";

    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?c=company&a=getcomplaint&site=institution&v=user&serviceversion=v2")
    Observable<ApiModel<AfterSaleModel>> getPhoneWxInfo();
}
