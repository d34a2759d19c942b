/*
 * Requests the current server time through ICurrentTimeBiz. Each call builds a new Retrofit client
 * with the BaseBiz headers, and the returned Observable runs on the IO scheduler and emits on the
 * main thread.
 */
package com.calneto.lib_base.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.ServerTime;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CurrentTimeBiz extends BaseBiz {

    public Observable<ServerTime> getCurrentTime() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ICurrentTimeBiz.class).getCurrentTime()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
