/*
 * Wraps each IMessageBiz call in an Observable ready for UI use. For every call it builds a new
 * Retrofit instance from the application context and the headers from getHeader(), then creates
 * the interface proxy. It runs the request on the RxJava io scheduler and delivers results on the
 * Android main thread.
 */
package com.calneto.me.message.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.me.message.model.MessageGroupModel;
import com.calneto.me.message.model.MessageModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageBiz extends BaseBiz {
    /**
     * 消息中心分组列表
     */
    public Observable<MessageGroupModel> getMessageGroup() {
        // Nothing is sent until something subscribes; observeOn(mainThread) lets the subscriber
        // update views directly in its callbacks.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
                .create(IMessageBiz.class)
                .getMessageGroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 消息列表
     */
    public Observable<MessageModel> getMessageList(int classify_id, int curpage, int pagesize) {
        // Arguments pass straight through as the classify_id, curpage and pagesize form fields.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
                .create(IMessageBiz.class)
                .getMessageList(classify_id, curpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 全部已读
     */
    public Observable<BaseStringData> allLookMessage() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
                .create(IMessageBiz.class)
                .allLookMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
