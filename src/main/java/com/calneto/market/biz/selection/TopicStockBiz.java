/*
 * Exposes the ITopicStockBiz request as an Observable that runs on an IO thread and is observed on
 * the Android main thread.
 */
package com.calneto.market.biz.selection;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.market.model.selection.TopicStock;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TopicStockBiz extends BaseBiz {


    public Observable<TopicStock> getData() {
        // Creates a fresh client and proxy on each call; the POST fires only on subscription, and
        // again for each new subscriber.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ITopicStockBiz.class).getData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
