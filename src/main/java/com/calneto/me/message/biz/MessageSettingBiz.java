/*
 * Wraps the two IMessageSettingBiz calls the same way as the message calls. Each call gets a fresh
 * Retrofit client with the base headers, does its network work on the io scheduler and returns
 * results on the main thread.
 */
package com.calneto.me.message.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.me.message.model.MessageSettingModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageSettingBiz extends BaseBiz {
    /**
     * 消息推送状态
     */
    public Observable<MessageSettingModel> getPushSetting() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
                .create(IMessageSettingBiz.class)
                .getPushSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置推送
     */
    public Observable<BaseStringData> pushSetting(int classify_id, int is_select) {
        // classify_id and is_select are forwarded unchanged as form fields; the BaseStringData
        // holds the reply.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
                .create(IMessageSettingBiz.class)
                .pushSetting(classify_id, is_select)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
