/*
 * Posts a new signature through IPersonalProfileBiz. The request runs on the io scheduler and the
 * BaseData reply arrives on the Android main thread.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonalProfileBiz extends BaseBiz {

    /**
     * The signature is forwarded as given: an empty string still sends signature= in the body,
     * while null drops the field.
     */
    public Observable<BaseData> modifyPersonalProfile(String signature) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IPersonalProfileBiz.class)
                .modifyPersonalProfile(signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
