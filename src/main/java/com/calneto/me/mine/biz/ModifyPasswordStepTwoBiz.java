/*
 * Wraps the reset_two call. cache_key and password are posted on the io scheduler, and the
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

public class ModifyPasswordStepTwoBiz extends BaseBiz {

    /**
     * Both arguments pass through unchanged, and no check is made here for empty or null values.
     */
    public Observable<BaseData> modifyPasswordStepTwo(String cache_key,String password) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IModifyPasswordStepTwoBiz.class)
                .modifyPasswordStepTwo(cache_key, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
