/*
 * Gathers the personal-centre actions: avatar upload, logout, binding and unbinding through
 * bind_wx and relieve_wx_bind, and a base user-info fetch. Each method builds a fresh
 * RetrofitClient with getHeader() read at call time and creates the matching service proxy. It
 * runs the request on the io scheduler and emits on the Android main thread. Nothing goes over the
 * network until the returned Observable is subscribed.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.AvatarModel;
import com.calneto.me.mine.model.UserInfoModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonalCentreBiz extends BaseBiz {

    /**
     * The whole avatar content is passed as one string field, so its length directly sets the size
     * of the form body.
     */
    public Observable<AvatarModel> modifyAvatar(String avatar_content) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IPersonalCentreBiz.class)
                .modifyAvatar(avatar_content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseData> logout() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IPersonalCentreBiz.class)
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards to bindWx on IPersonalCentreBiz, even though this method is named bingWx.
     */
    public Observable<BaseData> bingWx(String code, String type) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IPersonalCentreBiz.class)
                .bindWx(code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseData> unBindWx() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IPersonalCentreBiz.class)
                .unBindWx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses IUserInfoBiz rather than IPersonalCentreBiz, so it hits the same info base route as
     * UserInfoBiz.userInfo.
     */
    public Observable<UserInfoModel> userInfo() {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IUserInfoBiz.class)
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
