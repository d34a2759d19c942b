/*
 * Wraps each IOptionalBiz endpoint in a method with the same name and arguments, giving callers
 * RxJava observables for group stock lists, deletion, sorting, pinning and the user's full stock
 * list. Each method first evaluates getHeader, which copies the session's uuid, key, member id and
 * app codes into RetrofitClient's static fields. It then builds a new Retrofit client from the
 * application context and creates the interface proxy. Requests run on the io scheduler and
 * results arrive on the Android main thread, so subscribers can update views directly.
 */
package com.calneto.market.biz.optional;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.market.model.optional.StockModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 自选股
 */
public class OptionalBiz extends BaseBiz {

    /**
     * Sends groupId as stockgroup_id to the getlist action and returns a StockModel, while
     * getListData uses the stocklist action and returns MyStocks.
     */
    public Observable<StockModel> getStockList(int groupId){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).getStockList(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Removes one stock code from the group whose id goes out as stockgroup_id.
     */
    public Observable<BaseStringData> deleteStock(int groupId, String stockCode){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).deleteStock(groupId, stockCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * sort_num is forwarded as a String, e.g. "3", with no conversion or range check here.
     */
    public Observable<BaseStringData> sortStock(int stockgroup_stock_id, String stock_code, String sort_num){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).sortStock(stockgroup_stock_id, stock_code, sort_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /**
     * Pinning and unpinning below take the same group id and stock code arguments and differ only
     * in the interface method they call.
     */
    public Observable<BaseStringData> setTopsSock(int groupid, String stockcode){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).setTopsSock(groupid, stockcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    public Observable<BaseStringData> deleteTopStock(int groupid, String stockcode){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).deleteTopStock(groupid, stockcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Arguments are forwarded unchanged: an empty sortField, or a start above end, reaches the
     * server as given.
     */
    public Observable<MyStocks> getListData(int stockgroup_id, String sortField, String sortType, int start, int end){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).getListData(stockgroup_id, sortField, sortType, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Builds exactly the same request as getListData, to the same stocklist action with the same
     * fields.
     */
    public Observable<MyStocks> getMoneyFlowList(int stockgroup_id, String sortField, String sortType, int start, int end){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).getMoneyFlowList(stockgroup_id, sortField, sortType, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Takes no group id and asks the getallmystock action for the user's stocks as one MyStocks.
     */
    public Observable<MyStocks> getMyStocks(){
        RetrofitClient retrofitClient = new RetrofitClient();
        return retrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IOptionalBiz.class).getMyStocks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
