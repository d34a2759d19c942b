/*
 * Wraps the FundFlowBiz request so that it runs on an IO thread and reports its result on the
 * Android main thread.
 */
package com.calneto.market.biz.selection;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.market.model.stock.BoardBrandList;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FundFlowlBiz extends BaseBiz {

    public Observable<BoardBrandList>  getStockList(String FCOD, String typeSort, String typeUpOrDown, int index, int loadSize){
        // Builds a new client and proxy on each call with the inherited headers; nothing is sent
        // until the Observable is subscribed.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(FundFlowBiz.class).getStockList(FCOD,typeSort,typeUpOrDown,index,loadSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
