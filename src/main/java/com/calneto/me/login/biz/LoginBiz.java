/*
 * Exposes the four ILoginBiz requests as Observables of User for callers that drive login. Each
 * method creates its own RetrofitClient and proxy from the application context and getHeader(), so
 * calls share no state in this class. Requests execute on the RxJava IO scheduler, and results and
 * errors are delivered on the Android main thread, where subscribers can update views directly.
 */
package com.calneto.me.login.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.me.login.model.User;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginBiz extends BaseBiz {

    public LoginBiz() {
        super();
    }

    /**
     * getHeader() is read afresh on each call rather than cached here.
     */
    public Observable<User> login(String username, String password) {
        RetrofitClient client = new RetrofitClient();
        ILoginBiz biz = client
                .provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create (ILoginBiz.class);
        // subscribeOn places the call on the IO scheduler, and observeOn then hands its emissions
        // and any error to the main thread.
        return biz.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<User> wxLogin(String code, String type) {
        RetrofitClient client = new RetrofitClient();
        ILoginBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ILoginBiz.class);
        return biz.wxLogin(code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * cacheKey, mobile and code go through unchanged as the cache_key, mobile and code form
     * fields.
     */
    public Observable<User> wxBindMobile(String cacheKey, String mobile, String code) {
        RetrofitClient client = new RetrofitClient();
        ILoginBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ILoginBiz.class);
        return biz.wxBindMobile(cacheKey, mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<User> wxBindRegister(String cacheKey, String password) {
        RetrofitClient client = new RetrofitClient();
        ILoginBiz biz = client.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ILoginBiz.class);
        return biz.wxBindRegister(cacheKey, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
