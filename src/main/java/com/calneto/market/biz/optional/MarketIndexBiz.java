/*
 * Fetches the market index list through IMarketIndexBiz. Each call evaluates getHeader to refresh
 * RetrofitClient's static session fields, then builds a new client.
 */
package com.calneto.market.biz.optional;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.market.model.stock.IndexList;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MarketIndexBiz extends BaseBiz {

    /**
     * The GET runs on the io scheduler once subscribed, and its IndexList is delivered on the
     * Android main thread.
     */
    public Observable<IndexList> getIndexData(){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IMarketIndexBiz.class).getIndexData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
