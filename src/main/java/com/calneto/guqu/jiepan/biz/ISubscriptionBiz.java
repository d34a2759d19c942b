/*
 * Declares the Retrofit endpoints for a subscribed service account's chat. They cover paging its
 * messages by group and last message id, pinning it, setting and reading do-not-disturb, and
 * following or unfollowing it. Each method is a form-encoded POST whose query string selects the
 * server action, while the @Field values travel in the body. SubscriptionBiz wraps each one with
 * threading.
 */
package com.calneto.guqu.jiepan.biz;

import com.calneto.guqu.jiepan.model.LiveModel;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.model.base.BaseStringData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * group_id and target_id are sent as strings throughout, unlike the int ids in IJiePanBiz.
 * getdisturb returns BaseLongData while the other setters return BaseStringData.
 */
public interface ISubscriptionBiz {
    String BASE_URL = "https://api.stockservice.example/";


    //获取直播信息,翻页查询
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=DialogBox&a=messagelist&site=chatstock&v=user")
    Observable<LiveModel> getLiveMessageList(@Field("group_id") String group_id, @Field("curpage") int curpage, @Field("pagesize") int pagesize, @Field("last_msg_id") long last_msg_id);


    /**
     * 置顶设置
     */
    @FormUrlEncoded
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxtop")
    Observable<BaseStringData> topSet(@Field("target_id") String target_id, @Field("group_id") String group_id, @Field("sort") int sort);

    /**
     * 消息免打扰设置
     */
    @FormUrlEncoded
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=chatstock&v=user&c=fuwuhao&a=disturb")
    Observable<BaseStringData> disturbSet(@Field("target_id") String target_id, @Field("group_id") String group_id, @Field("disturb") int disturb);

    /**
     * 关注服务号
     */
    @FormUrlEncoded
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=chatstock&v=user&c=fuwuhao&a=subscribe")
    Observable<BaseStringData> subscribe(@Field("group_id") String group_id);

    /**
     * 取消关注服务号
     */
    @FormUrlEncoded
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=chatstock&v=user&c=fuwuhao&a=unsubscribe")
    Observable<BaseStringData> unsubscribe(@Field("group_id") String group_id);

    /**
     * 获取消息免打扰设置
     */
    @FormUrlEncoded
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=chatstock&v=user&c=fuwuhao&a=getdisturb")
    Observable<BaseLongData> getdisturb(@Field("group_id") String group_id);
}
