/*
 * Wraps the four IUserInfoBiz requests as Observables: base user info, the wait_sign_num count,
 * the subscribe list and ad placement info. Each method creates its own RetrofitClient with the
 * headers from getHeader(). It runs the call on the io scheduler and emits on the Android main
 * thread, so the class imposes no order between the requests.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.MineAdModel;
import com.calneto.me.mine.model.MyExclusiveModel;
import com.calneto.me.mine.model.UserInfoModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoBiz extends BaseBiz {
    public Observable<UserInfoModel> userInfo() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IUserInfoBiz.class)
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The count comes back wrapped in BaseData, as declared on IUserInfoBiz.
     */
    public Observable<BaseData> getSignNum() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IUserInfoBiz.class)
                .getSignNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MyExclusiveModel> myExclusive() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IUserInfoBiz.class)
                .myExclusive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page goes out as the page_cation form field, and a null page omits that field.
     */
    public Observable<MineAdModel> getAD(String page) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IUserInfoBiz.class)
                .getAD(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
