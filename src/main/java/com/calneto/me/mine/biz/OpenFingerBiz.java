/*
 * Posts a value to the check_password endpoint through IOpenFingerBiz. The call runs on the io
 * scheduler and its BaseData reply arrives on the Android main thread.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OpenFingerBiz extends BaseBiz {
    /**
     * code is sent as the passwd field, not as a field named code.
     */
    public Observable<BaseData> openFinger(String code) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOpenFingerBiz.class)
                .openFinger(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
