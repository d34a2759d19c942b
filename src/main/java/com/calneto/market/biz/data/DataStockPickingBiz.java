/*
 * Wraps the membergoods endpoint of IDataStockPickingBiz as an RxJava observable.
 */
package com.calneto.market.biz.data;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.BaseBiz;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 数据选股
 */
public class DataStockPickingBiz extends BaseBiz {

    public Observable<BaseLongData> getMemberIsBuyGoods(){
        RetrofitClient retrofitClient = new RetrofitClient();
        // Evaluating getHeader first refreshes RetrofitClient's static session fields before
        // provideRetrofit builds a new client; the POST runs on the io scheduler and its result is
        // observed on the Android main thread.
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IDataStockPickingBiz.class).getMemberIsBuyGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
