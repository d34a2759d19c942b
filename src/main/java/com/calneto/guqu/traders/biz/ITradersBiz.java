/*
 * Declares the Retrofit endpoints of the traders module. Each method POSTs to index.php, with the
 * query string choosing site, controller and action, and returns an RxJava Observable of the
 * parsed response. Every method also sends a "urlname" header holding BASE_URL. TradersBiz builds
 * the proxy from this interface and adds the threading.
 */
package com.calneto.guqu.traders.biz;

import com.calneto.guqu.traders.model.HistoryLiveModel;
import com.calneto.guqu.traders.model.LiveListModel;
import com.calneto.guqu.traders.model.TradersModel;
import com.calneto.lib_base.model.base.BaseStringData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ITradersBiz {


    /**
     * Value of the urlname header on every endpoint below. Because it is a compile-time constant,
     * it can be concatenated inside the annotations.
     */
    public static final String BASE_URL = "https://api.broker.example/";

    /**
     * 游客 点评列表
     * @param room_id
     * @param page_time
     * @param curpage
     * @return
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=leavingmessage&c=traders&a=index&v=user")
    Observable<TradersModel> reviewList(@Field("room_id") String room_id, @Field("page_time") String page_time, @Field("curpage") String curpage);
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?c=traders&a=liveinfo&v=user&site=traders")
    Observable<BaseStringData> liveInfo();

    /**
     * The live_id argument is sent under the form field name room_id, the same name reviewList
     * uses.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=leavingmessage&c=traders&a=submit&v=user")
    Observable<BaseStringData> submit(@Field("room_id")String live_id,@Field("content")String content);
    /**
     * 历史直播间
     * @param curpage
     * @return
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?c=traders&a=livelist&v=user&site=traders")
    Observable<LiveListModel> liveList(@Field("curpage") String curpage);
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?c=traders&a=history&v=user&site=traders")
    Observable<HistoryLiveModel> historyLive(@Field("live_id") String live_id);
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?c=traders&a=closeRoom&v=user&site=traders")
    Observable<BaseStringData> closeRoom(@Field("live_id") String live_id);

}
