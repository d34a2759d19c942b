/*
 * Declares the share endpoints for Retrofit, all tagged with the urlname header from BASE_URL. The
 * share list is a GET, share times is a bodyless POST, and share status and stock sending are
 * form-encoded POSTs.
 */
package com.calneto.guqu.imchat.biz;

import com.calneto.guqu.imchat.model.ShareData;
import com.calneto.lib_base.model.base.BaseStringData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IShareBiz {
    String BASE_URL = "https://api.service.example/";



    /**
     * GET with no parameters: the routing lives entirely in the query string.
     */
    @Headers("urlname:"+BASE_URL)
    @GET("index.php?site=chatstock&v=user&c=Sharebox&a=lists")
    Observable<ShareData> getShareList();



    @Headers("urlname:"+BASE_URL)
    @POST("index.php?site=chatstock&v=user&c=Sharebox&a=tips")
    Observable<BaseStringData> getShareTimes();


    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=gxshare&a=tips")
    Observable<BaseStringData> getShareStatus(@Field("group_id") String groupId, @Field("target_id") String boxId);

    /**
     * All stock codes travel in the single stock_code field, so several codes have to share this
     * one string.
     */
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=gxshare&a=send")
    Observable<BaseStringData> shareStock(@Field("group_id") String groupId, @Field("target_id") String boxId, @Field("stock_code") String stockCodes, @Field("share_text") String shareText);
}
