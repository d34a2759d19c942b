/*
 * Wraps the two IForgetPasswordBiz form posts as Observables for a password reset flow. Each
 * method builds a fresh RetrofitClient and service proxy from the application context and
 * getHeader(), so the class keeps no state between calls. Requests run on the RxJava IO scheduler,
 * and results arrive on the Android main thread.
 */
package com.calneto.me.login.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.me.login.model.User;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPasswordBiz extends BaseBiz {

    /**
     * Nothing is sent until the returned Observable is subscribed, and each subscription issues
     * its own request.
     */
    public Observable<User> checkVerificationCode(String phoneNumber, String verificationCode) {
        RetrofitClient client = new RetrofitClient();
        IForgetPasswordBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IForgetPasswordBiz.class);
        return biz.checkVerificationCode(phoneNumber, verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * cacheKey is sent as the cache_key form field alongside password.
     */
    public Observable<User> setNewPassword(String cacheKey, String newPassword) {
        RetrofitClient client = new RetrofitClient();
        IForgetPasswordBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IForgetPasswordBiz.class);
        return biz.setNewPassword(cacheKey, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
