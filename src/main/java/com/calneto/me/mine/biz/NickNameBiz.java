/*
 * Sends a new name through INickNameBiz. The request runs on the io scheduler and the BaseData
 * reply is delivered on the Android main thread.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NickNameBiz extends BaseBiz {

    /**
     * The Observable is cold, so the name is posted only once something subscribes.
     */
    public Observable<BaseData> modifyNickName(String name) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(INickNameBiz.class)
                .modifyNickName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
