/*
 * Wraps both INewsSearchBiz requests, keyword search and hot keywords, so that each runs on an IO
 * thread and emits on the Android main thread.
 */
package com.calneto.market.biz.stocknew;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.market.model.search.HotKeywordsModel;
import com.calneto.market.model.search.SearchNewsModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 资讯搜索模型层
 */
public class NewsSearchBiz extends BaseBiz {

    public Observable<SearchNewsModel> getSearchNewsData(String keywords){
        // keywords is forwarded as-is and is encoded by Retrofit's form encoding.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(INewsSearchBiz.class).getSearchNewsData(keywords)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HotKeywordsModel> getHotKeywordsData(){
        // Independent of the search call: it uses a separate client and proxy and fires only when
        // subscribed.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(INewsSearchBiz.class).getHotKeywordsData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
