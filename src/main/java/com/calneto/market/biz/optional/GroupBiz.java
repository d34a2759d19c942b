/*
 * Exposes the optional-stock group operations of IGroupBiz as RxJava observables: listing, adding,
 * renaming, deleting and sorting groups, finding a stock's groups, and editing a stock's groups.
 * Each method evaluates getHeader to refresh RetrofitClient's static session fields, builds a new
 * Retrofit client from the application context and creates the IGroupBiz proxy. The call is
 * scheduled on the io scheduler, with results observed on the Android main thread. Retrofit's
 * RxJava observables are cold, so no request leaves until something subscribes.
 */
package com.calneto.market.biz.optional;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.BaseBiz;
import com.calneto.market.model.optional.OptionalGroupModel;
import com.calneto.market.model.optional.OptionalGroupSelectedModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分组
 */
public class GroupBiz extends BaseBiz {

    /**
     * Sends no parameters of its own and returns the group list model.
     */
    public Observable<OptionalGroupModel> getGroupList() {
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IGroupBiz.class).getGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The appcode form field is filled from BaseApplication's current app code at call time;
     * groupName goes out as stockgroup_name.
     */
    public Observable<BaseData> addGroup(String groupName, String appCode) {
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IGroupBiz.class).addGroup(groupName, BaseApplication.getInstance().getAppCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Both values pass through unchanged as the stockgroup_id and stockgroup_name form fields.
     */
    public Observable<BaseStringData> updateGroupName(int stockgroup_id, String stockgroup_name) {
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IGroupBiz.class).updateGroupName(stockgroup_id, stockgroup_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * is_delete_stock is forwarded unchanged as an int form field next to the group id.
     */
    public Observable<BaseStringData> deleteGroup(int stockgroup_id, int is_delete_stock) {
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IGroupBiz.class).deleteGroup(stockgroup_id, is_delete_stock)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * sort_data is sent as one string field, so any encoding of the order is left to the caller.
     */
    public Observable<BaseStringData> sortGroup(int stockgroup_id, String sort_data) {
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IGroupBiz.class).sortGroup(stockgroup_id, sort_data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends the stock code as stock_code and returns which groups are selected for it.
     */
    public Observable<OptionalGroupSelectedModel> getCheckStockGroupList(String stock_code) {
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IGroupBiz.class).getCheckStockGroupList(stock_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The group id is a String here, while updateGroupName and deleteGroup take an int; it is sent
     * unchanged as stockgroup_id.
     */
    public Observable<BaseStringData> editGroupStock(String stockgroup_id, String stock_code) {
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IGroupBiz.class).editGroupStock(stockgroup_id, stock_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
