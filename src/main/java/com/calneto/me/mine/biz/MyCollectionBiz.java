/*
 * Wraps the IMyCollectionBiz favourites calls as Observables. Each call builds a fresh
 * RetrofitClient with the current headers, runs the request on the io scheduler and emits on the
 * Android main thread. Listing and lookup both produce MyCollectionModel, while removal yields
 * ApiModel<String>.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.me.mine.model.MyCollectionModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCollectionBiz extends BaseBiz {

    /**
     * The caller drives paging: the page number and size are passed through as strings with no
     * bounds checking.
     */
    public Observable<MyCollectionModel> myCollection(String curpage, String pagesize, String object_type) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IMyCollectionBiz.class)
                .myCollection(curpage, pagesize, object_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * object_id and object_type together select the item sent to cancelfavorites.
     */
    public Observable<ApiModel<String>> cancelCollection(String object_id, String object_type) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IMyCollectionBiz.class)
                .cancelCollection(object_id, object_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * object_ids is forwarded as one string, so several ids have to be combined into that string
     * by the caller.
     */
    public Observable<MyCollectionModel> isCollection(String object_ids, String object_type) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IMyCollectionBiz.class)
                .isCollection(object_ids, object_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
