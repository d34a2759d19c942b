/*
 * Retrofit declarations for the video call and upload endpoints. Every method carries a urlname
 * header set to BASE_URL. Each endpoint is chosen by query parameters in its POST path. Methods
 * marked FormUrlEncoded send their arguments as form fields, and the rest send no fields. HeGuiBiz
 * wraps each method in an observable.
 */
package com.calneto.hegui.biz;

import com.calneto.hegui.model.IDCardTypeModel;
import com.calneto.hegui.model.STSContent;
import com.calneto.hegui.model.VideoStatusModel;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseLongData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IHeGuiBiz {
    /**
     * Concatenated into every urlname header below, so changing it changes the header on all
     * requests in this interface.
     */
    public final static String BASE_URL = "https://service.agent.example/";

    @Headers("urlname: " + BASE_URL)
    @POST("index.php?site=compliance&c=video&a=passive&v=user")
    Observable<BaseLongData> getAuthenticationVideoInfo();

    /**
     * Sends the room id as the room_id form field. The call screen uses this for every decline
     * path and for the timeout.
     */
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?site=compliance&c=video&a=hangup&v=user")
    @FormUrlEncoded
    Observable<BaseLongData> rejectOffHook(@Field("room_id") int roomId);

    /**
     * Sends the room id as the room_id form field and parses the reply as a VideoStatusModel
     * instead of BaseLongData.
     */
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?site=compliance&c=video&a=get_admin_room_status&v=user")
    @FormUrlEncoded
    Observable<VideoStatusModel> checkVideoStatus(@Field("room_id") int room_id);

    /**
     * 获取OSS上传临时凭证(STS)
     */
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=GetToken&a=getheguiosstoken&v=user&site=uploadfile")
    @FormUrlEncoded
    Observable<ApiModel<STSContent>> getSTS(@Field("res_site") String identity_front_pic);

    /**
     * 获取阿里云链接
     */
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=GetToken&a=getossurl&v=user&site=uploadfile")
    @FormUrlEncoded
    Observable<ApiModel<String>> getURL(@Field("res_site") String res_site,@Field("url") String url);

    /**
     * 获取证件类型配置
     */
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?site=compliance&v=user&c=identity&a=setingeasy&serviceversion=v2")
    Observable<ApiModel<IDCardTypeModel>> getIDCardType();
}
