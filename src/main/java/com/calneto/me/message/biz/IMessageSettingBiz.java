/*
 * Retrofit interface for push settings: one POST reads the current push state, and a form-encoded
 * POST sets whether one classify_id is selected, through is_select.
 */
package com.calneto.me.message.biz;

import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.me.message.model.MessageSettingModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IMessageSettingBiz {
    String BASE_URL = "https://api.example/";

    //消息推送状态
    @Headers("urlname: https://api.example/")
    @POST("index.php?site=message&c=News&a=getpushsetting&v=user")
    Observable<MessageSettingModel> getPushSetting();

    //设置推送
    @FormUrlEncoded
    @Headers("urlname: https://api.example/")
    @POST("index.php?site=message&c=News&a=pushsetting&v=user")
    Observable<BaseStringData> pushSetting(@Field("classify_id") int classify_id, @Field("is_select") int is_select);
}
