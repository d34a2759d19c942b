/*
 * Fetches the Category for a given type through ICategoryBiz, subscribing on an IO thread and
 * observing on the Android main thread.
 */
package com.calneto.market.biz.stock;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.market.model.stock.Category;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoryBiz extends BaseBiz {
    public Observable<Category> initData(int type) {
        // type is passed straight through to the query parameter, with no check on its value.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ICategoryBiz.class).initData(type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
