/*
 * Exposes the about-text request as an Observable. The network call runs on the io scheduler, and
 * the AboutgujingModel is emitted on the Android main thread.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.me.mine.model.AboutgujingModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutgujingBiz extends BaseBiz {

    /**
     * agreeMark is passed unchanged as the agree_mark form field. Nothing is sent until the
     * returned Observable is subscribed.
     */
    public Observable<AboutgujingModel> aboutInfo(String agreeMark) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IAbougujingBiz.class)
                .aboutInfo(agreeMark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
