/*
 * Turns each ISelectionBiz query into an Observable that performs the call on an RxJava IO thread
 * and delivers the result on the Android main thread. Each method builds its own client with the
 * headers from BaseBiz, so the calls share no state.
 */
package com.calneto.market.biz.selection;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.model.selection.SpecialUpStopStatistics;
import com.calneto.market.model.selection.StockList;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectionBiz extends BaseBiz {


    public Observable<SpecialUpStopStatistics> getSpecialUpStopStatistics(long uixTime) {
        // uixTime is forwarded unchanged as the selectdate query parameter.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ISelectionBiz.class).getSpecialUpStopStatistics(uixTime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SpecialUpStopList> getSpecialUpStopList(long uixTime, String typeId, String typeSort, String typeUpOrDown, String index, String loadSize) {
        // The arguments are passed in the interface's order, so swapping two of the String
        // arguments still compiles but sends the wrong query values.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ISelectionBiz.class).getSpecialUpStopList(uixTime, typeId, typeSort, typeUpOrDown, index, loadSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<StockList>  getStockList(String typeTag,String typeSort, String typeUpOrDown, String index, String loadSize){
        // Same pattern without a date; typeTag is sent as the type parameter.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ISelectionBiz.class).getStockList(typeTag,typeSort,typeUpOrDown,index,loadSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
