/*
 * Exposes the IStockNewsBiz request as an Observable that runs on an RxJava IO thread and delivers
 * results on the Android main thread.
 */
package com.calneto.market.biz.stocknew;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 自选股资讯模型层
 */
public class MStockNewsBiz extends BaseBiz {

    public Observable<ApiModel<BaseListModel<StockNewsData>>> getStockNewsData(int stockgroup_id, int type_new, int page, int pageSize){
        // Each call creates a new client that carries the inherited headers; the four ints pass
        // through in the order the interface declares them, and the request is sent only on
        // subscription.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IStockNewsBiz.class).getStockNewsData(stockgroup_id,type_new,page,pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
