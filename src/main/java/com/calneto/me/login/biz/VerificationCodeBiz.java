/*
 * Wraps the two IVerificationCodeBiz SMS requests as Observables of BaseStringData. Each call
 * builds a new RetrofitClient and proxy from the application context and getHeader(). It runs the
 * request on the IO scheduler and delivers the result on the Android main thread.
 */
package com.calneto.me.login.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerificationCodeBiz extends BaseBiz {

    /**
     * codeType is sent as the type form field, and mobile and pattern keep their names.
     */
    public Observable<BaseStringData> sendVerificationCode(String mobile, String codeType, String pattern) {
        RetrofitClient client = new RetrofitClient();
        IVerificationCodeBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IVerificationCodeBiz.class);
        return biz.sendVerificationCode(mobile, codeType, pattern)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing is sent until subscription, and each subscriber triggers its own SMS request.
     */
    public Observable<BaseStringData> sendVerificationCodeForModifyPassowrd(String member_id, String key, String pattern) {
        RetrofitClient client = new RetrofitClient();
        IVerificationCodeBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IVerificationCodeBiz.class);
        return biz.sendVerificationCodeForModifyPassowrd(member_id, key, pattern)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
}
