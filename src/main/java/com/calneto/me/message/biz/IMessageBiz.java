/*
 * Declares three message-center HTTP calls as a Retrofit interface: mark all as read, fetch the
 * group list, and fetch one page of messages. Each is a POST whose path carries site, controller
 * and action as query parameters, and each returns an Observable of the parsed model.
 */
package com.calneto.me.message.biz;

import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.me.message.model.MessageGroupModel;
import com.calneto.me.message.model.MessageModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IMessageBiz {
    String BASE_URL = "https://api.example/";

    /**
     * 全部已读
     */
    @Headers("urlname: https://api.example/")
    @POST("index.php?site=message&c=News&a=alllook&v=user")
    Observable<BaseStringData> allLookMessage();

    //消息中心分组列表
    @Headers("urlname: https://api.example/")
    @POST("index.php?site=message&c=News&a=messagegroup&v=user")
    Observable<MessageGroupModel> getMessageGroup();

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @Headers("urlname: https://api.example/")
    @POST("index.php?site=message&c=News&a=messagelist&v=user")
    Observable<MessageModel> getMessageList(@Field("classify_id") int classify_id, @Field("curpage") int curpage,
                                            @Field("pagesize") int pagesize);
}
