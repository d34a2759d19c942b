/*
 * Fetches after-sale contact data as an ApiModel wrapping an AfterSaleModel. The request runs on
 * the io scheduler and the result is emitted on the Android main thread.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.me.mine.model.AfterSaleModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AfterSaleBiz extends BaseBiz {

    /**
     * Takes no parameters. A fresh RetrofitClient and IAfterSaleBiz proxy are built on each call,
     * using the headers getHeader() returns at call time.
     */
    public Observable<ApiModel<AfterSaleModel>> getPhoneWxInfo() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IAfterSaleBiz.class)
                .getPhoneWxInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
