/*
 * Exposes the six IRegisterBiz requests as Observables for callers that drive registration. Every
 * method repeats the same steps: build a new RetrofitClient, create an IRegisterBiz proxy with the
 * application context and getHeader(), and call the endpoint. The request then runs on the IO
 * scheduler and its result is delivered on the Android main thread. The class keeps no fields, so
 * it holds no state between calls.
 */
package com.calneto.me.login.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.InviterinfoModel;
import com.calneto.lib_base.model.RegStep1Model;
import com.calneto.lib_base.model.RegStep1Result;
import com.calneto.me.login.model.User;
import com.calneto.me.login.model.WxIsRegisteredModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterBiz extends BaseBiz {

    /**
     * Arguments are forwarded in the order the interface declares them: mobile, code, cache_key,
     * code_type.
     */
    public Observable<RegStep1Model> checkMobile(String mobile, String code, String cacheKey , String codeType) {
        RetrofitClient client = new RetrofitClient();
        IRegisterBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IRegisterBiz.class);
        return biz.checkMobile(mobile, code,cacheKey,codeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one WxIsRegisteredModel per subscription, and each subscription issues a new request.
     */
    public Observable<WxIsRegisteredModel> isRegistered(String mobile) {
        RetrofitClient client = new RetrofitClient();
        IRegisterBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IRegisterBiz.class);
        return biz.isRegistered(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * admin_id and company_id are passed straight through as strings. Retrofit drops any null
     * among the six arguments from the form body.
     */
    public Observable<User> register(String mobile, String password, String inviterCode,String admin_id,String company_id,String cacheKey) {
        RetrofitClient client = new RetrofitClient();
        IRegisterBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IRegisterBiz.class);
        return biz.register(mobile, password, inviterCode,admin_id,company_id,cacheKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * bindState is sent as the bind_state field, after cache_key, password and inviter_code.
     */
    public Observable<User> wxRegister(String cacheKey, String password, String inviterCode, String bindState) {
        RetrofitClient client = new RetrofitClient();
        IRegisterBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IRegisterBiz.class);
        return biz.wxRegister(cacheKey, password, inviterCode, bindState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only inviter_code, and the reply is parsed into InviterinfoModel.
     */
    public Observable<InviterinfoModel> getInviterInfo(String inviterCode) {
        RetrofitClient client = new RetrofitClient();
        IRegisterBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IRegisterBiz.class);
        return biz.getInviterInfo(inviterCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no input and posts no fields, and returns RegStep1Result on the main thread.
     */
    public Observable<RegStep1Result> getAllCompany() {
        RetrofitClient client = new RetrofitClient();
        IRegisterBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IRegisterBiz.class);
        return biz.getAllCompany()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
