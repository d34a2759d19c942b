/*
 * Wraps each ISubscriptionBiz endpoint the same way JiePanBiz wraps IJiePanBiz. Each call uses a
 * new RetrofitClient and a Retrofit built with BaseBiz.getHeader(), and the proxy call runs on the
 * IO scheduler with results on the Android main thread. The Observables are cold, so a request is
 * sent only when subscribed, and again on every further subscription.
 */
package com.calneto.guqu.jiepan.biz;

import com.calneto.guqu.jiepan.model.LiveModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state, so its methods are independent and may be called in any order.
 */
public class SubscriptionBiz extends BaseBiz {

    //获取直播消息列表
    public Observable<LiveModel> getLiveMessageList(String group_id, int curpage, int pagesize,long last_msg_id) {
        // last_msg_id is forwarded unchanged alongside curpage and pagesize. This method passes
        // BaseApplication.getInstance().getContext() as the context argument.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ISubscriptionBiz.class).
                getLiveMessageList(group_id, curpage, pagesize,last_msg_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //置顶设置
    public Observable<BaseStringData> topSet(String target_id, String group_id, int sort) {
        // From here on, the first argument to provideRetrofit is BaseApplication.getInstance()
        // itself rather than its getContext().
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance(), getHeader()).create(ISubscriptionBiz.class).
                topSet(target_id, group_id, sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //消息免打扰设置
    public Observable<BaseStringData> disturbSet(String target_id, String group_id, int disturb) {
        // disturb is sent as an int with no range check; getdisturb reads the setting back as
        // BaseLongData.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance(), getHeader()).create(ISubscriptionBiz.class).
                disturbSet(target_id, group_id, disturb).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //关注服务号
    public Observable<BaseStringData> subscribe(String group_id) {
        // subscribe and unsubscribe send only group_id, while topSet and disturbSet also send
        // target_id.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance(), getHeader()).create(ISubscriptionBiz.class).
                subscribe(group_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //取消关注服务号
    public Observable<BaseStringData> unsubscribe(String group_id) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance(), getHeader()).create(ISubscriptionBiz.class).
                unsubscribe(group_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取消息免打扰状态
    public Observable<BaseLongData> getdisturb(String group_id) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance(), getHeader()).create(ISubscriptionBiz.class).
                getdisturb(group_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
