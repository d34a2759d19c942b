/*
 * Declares the Retrofit endpoints for a teacher's live broadcast and its comment room. They cover
 * listing teachers, checking whether a teacher is live, paging live messages, joining and leaving
 * a live, fetching the top advert, posting and paging comments, liking, sending red-packet
 * messages and joining a teacher's group chat. Retrofit turns each method into a POST whose fixed
 * query string names the server action, while any @Field arguments go in the form body. JiePanBiz
 * creates the proxy and adds threading, and nothing here keeps state.
 */
package com.calneto.guqu.jiepan.biz;

import com.calneto.guqu.jiepan.model.CommentModel;
import com.calneto.guqu.jiepan.model.LiveADModel;
import com.calneto.guqu.jiepan.model.LiveModel;
import com.calneto.guqu.jiepan.model.LiveStateModel;
import com.calneto.guqu.jiepan.model.MasterModel;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.model.base.BaseStringData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IJiePanBiz {
    /**
     * Concatenated into every method's urlname header at compile time, so editing it changes that
     * header on all endpoints here; ISubscriptionBiz keeps its own copy of the same value.
     */
    String BASE_URL = "https://api.stockservice.example/";

    //获取大师列表
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=solution&c=teacher&a=list")
    Observable<MasterModel> getTeacherList();


    //获取老师是否在直播
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=solution&c=Live&a=state&v=app")
    Observable<LiveStateModel> getLiveState(@Field("teacher_id") int teacherId);

    //获取直播信息,翻页查询
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=Live&a=messagelist&site=solution")
    Observable<LiveModel> getLiveMessageList(@Field("live_id") int live_id, @Field("curpage") int curpage, @Field("pagesize") int pagesize);

    //用户上线
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=Live&a=comein&site=solution")
    Observable<BaseStringData> liveComein(@Field("live_id") String live_id);

    //用户下线
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=Live&a=leave&site=solution")
    Observable<BaseStringData> liveLeave(@Field("live_id") String live_id);

    //顶部广告
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=solution&c=Live&a=ad")
    Observable<LiveADModel> getLiveAd(@Field("teacher_id") int teacher_id);

    //留言提交
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=leavingmessage&c=jiepan&a=submit&v=user")
    Observable<BaseLongData> commit(@Field("room_id") int room_id, @Field("content") String content);

    //获取留言列表
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=leavingmessage&c=jiepan&a=index&v=app")
    Observable<CommentModel> getCommentList(@Field("room_id") int room_id, @Field("page_time") long page_time, @Field("curpage") int curpage, @Field("pagesize") int pagesize);

    //点赞操作
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=love&c=Up&a=uphavefun&v=user")
    Observable<BaseStringData> addup(@Field("object_id") int object_id, @Field("object_type") int object_type, @Field("upnum") int upnum);

    //发送红包消息
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=Live&a=sendmessage&site=solution&v=user")
    Observable<BaseStringData> sendRedBagMessage(@Field("live_id") int live_id, @Field("msg_detail") String msg_detail, @Field("msg_event") int msg_event);

    //进入该老师群聊天
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=Live&a=chat&site=solution&v=user")
    Observable<BaseStringData> addGroupChat(@Field("teacher_id") int teacher_id);

}
