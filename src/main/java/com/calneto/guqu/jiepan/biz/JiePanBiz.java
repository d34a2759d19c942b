/*
 * Wraps each IJiePanBiz endpoint in a method that builds a Retrofit proxy and fixes its threading
 * for the caller. Every call constructs a new RetrofitClient and gets a Retrofit instance built
 * with the application context and the headers from BaseBiz.getHeader(). It then creates the
 * IJiePanBiz proxy and invokes the matching endpoint. The returned Observable subscribes on the IO
 * scheduler and delivers on the Android main thread, so subscribers may update views directly.
 * Nothing is cached between calls, and a request only starts when the caller subscribes.
 */
package com.calneto.guqu.jiepan.biz;

import com.calneto.guqu.jiepan.model.CommentModel;
import com.calneto.guqu.jiepan.model.LiveADModel;
import com.calneto.guqu.jiepan.model.LiveModel;
import com.calneto.guqu.jiepan.model.LiveStateModel;
import com.calneto.guqu.jiepan.model.MasterModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Declares no fields of its own; the only inherited member used is getHeader().
 */
public class JiePanBiz extends BaseBiz {


    /*************************************老师直播相关*******************************************/

    //获取老师列表
    public Observable<MasterModel> getTeacherList() {

        // getHeader() is evaluated when this method is called, not at subscription, so the header
        // values captured now are used even if subscription happens later.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                getTeacherList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取老师直播情况
    public Observable<LiveStateModel> getLiveState(int teacher_id) {
        // subscribeOn(Schedulers.io()) moves the blocking network call off the subscribing thread,
        // and observeOn(mainThread) hands onNext and onError back to the main thread; without
        // observeOn, results would arrive on an IO thread.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                getLiveState(teacher_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取老师直播消息列表
    public Observable<LiveModel> getLiveMessageList(int live_id, int curpage, int pagesize) {
        // curpage and pagesize are forwarded as given with no bounds check, so zero or negative
        // values reach the server unchanged.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                getLiveMessageList(live_id, curpage, pagesize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //用户上线
    public Observable<BaseStringData> liveComein(String live_id) {
        // Takes live_id as a String because the IJiePanBiz endpoint declares it so, unlike the int
        // live_id in getLiveMessageList.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                liveComein(live_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //用户下线
    public Observable<BaseStringData> liveLeave(String live_id) {
        // Leaving is a separate request from liveComein, and like every call here it sends nothing
        // unless the returned Observable is subscribed.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                liveLeave(live_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取直播间顶部广告
    public Observable<LiveADModel> getLiveAd(int teacher_id) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                getLiveAd(teacher_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //提交留言
    public Observable<BaseLongData> commit(int room_id, String content) {
        // The only method in this class whose result type is BaseLongData.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                commit(room_id, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取留言列表
    public Observable<CommentModel> getCommentList(int room_id, long page_time, int curpage, int pagesize) {
        // page_time is a long sent alongside curpage and pagesize, so the comment query carries
        // both a time value and a page number.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                getCommentList(room_id, page_time, curpage, pagesize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //点赞
    public Observable<BaseStringData> addup(int object_id, int object_type, int upnum) {
        // object_type and upnum are forwarded as plain ints with no checks here.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                addup(object_id, object_type, upnum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    //发送红包
    public Observable<BaseStringData> sendRedBagMessage(int live_id, String msg_detail, int msg_event) {
        // Retrofit URL-encodes the msg_detail form field, so the string may contain any
        // characters.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                sendRedBagMessage(live_id, msg_detail, msg_event).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //进入该老师群聊天
    public Observable<BaseStringData> addGroupChat(int teacher_id) {
        // Because the Retrofit Observable is cold, subscribing to the returned value twice sends
        // the group-chat request twice.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IJiePanBiz.class).
                addGroupChat(teacher_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
