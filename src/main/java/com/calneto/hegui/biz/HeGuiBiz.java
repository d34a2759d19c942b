/*
 * Wraps the IHeGuiBiz endpoints as RxJava observables. Each method builds a new Retrofit client
 * with the headers from getHeader and creates the interface proxy for a single call. The three
 * video methods use the application context, run the request on the io scheduler and deliver
 * results on the Android main thread. getSTS, getURL and getIDCardType return the raw observable,
 * so callers choose the threads; getSTS and getURL also use the context passed in by the caller.
 */
package com.calneto.hegui.biz;

import android.content.Context;

import com.calneto.hegui.model.IDCardTypeModel;
import com.calneto.hegui.model.STSContent;
import com.calneto.hegui.model.VideoStatusModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HeGuiBiz extends BaseBiz {
    public Observable<BaseLongData> getAuthenticationVideoInfo() {
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IHeGuiBiz.class)
                .getAuthenticationVideoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * roomId is sent as the room_id form field of the hangup endpoint, which the call screen uses
     * for declines and timeouts.
     */
    public Observable<BaseLongData> rejectOffHook(int roomId) {
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IHeGuiBiz.class)
                .rejectOffHook(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VideoStatusModel> checkVideoStatus(int roomId) {
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IHeGuiBiz.class)
                .checkVideoStatus(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * identityFrontPic is sent as the res_site form field, not as picture data.
     */
    public Observable<ApiModel<STSContent>> getSTS(Context context, String identityFrontPic) {
        return new RetrofitClient()
                .provideRetrofit(context, getHeader())
                .create(IHeGuiBiz.class)
                .getSTS(identityFrontPic);
    }

    /**
     * No schedulers are applied here, so the subscriber decides which thread runs the request.
     */
    public Observable<ApiModel<String>> getURL(Context context, String res_site, String url) {
        return new RetrofitClient()
                .provideRetrofit(context, getHeader())
                .create(IHeGuiBiz.class)
                .getURL(res_site, url);
    }

    public Observable<ApiModel<IDCardTypeModel>> getIDCardType() {
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IHeGuiBiz.class)
                .getIDCardType();
    }
}
