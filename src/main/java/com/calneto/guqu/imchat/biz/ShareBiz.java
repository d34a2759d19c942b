/*
 * Wraps the IShareBiz calls so that each returns an Observable that makes the request on the io
 * scheduler and emits on the Android main thread. Like GroupChatSettingBiz, it keeps no state:
 * each method asks provideRetrofit for a Retrofit instance with the current getHeader() values and
 * creates a new proxy. Calls are therefore independent and need no particular order.
 */
package com.calneto.guqu.imchat.biz;

import com.calneto.guqu.imchat.model.ShareData;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareBiz extends BaseBiz {

    /**
     * Emits the raw ShareData body, not an ApiModel wrapper.
     */
    public Observable<ShareData> getShareList() {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IShareBiz.class).getShareList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BaseStringData> getShareTimes() {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IShareBiz.class).getShareTimes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseStringData> getShareStatus(String groupId, String boxId) {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IShareBiz.class).getShareStatus(groupId, boxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    

    /**
     * Arguments pass straight through with no checks; Retrofit leaves out any form field whose
     * value is null, so a null shareText or stockCodes is simply missing from the body.
     */
    public Observable<BaseStringData> shareStock(String groupId, String boxId, String stockCodes, String shareText) {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IShareBiz.class).shareStock(groupId, boxId, stockCodes, shareText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
