/*
 * Wraps each ITradersBiz endpoint for callers. Every method builds a Retrofit instance through
 * RetrofitClient, using the application context and the headers from the inherited getHeader(),
 * then creates the ITradersBiz proxy. It returns the proxy's Observable, set to run the request on
 * the RxJava io scheduler and deliver results on the Android main thread. Because getHeader() is
 * called on each request, the headers reflect the state at the moment a request is made.
 * TradersPresenter subscribes to these Observables and updates the view from the main-thread
 * results.
 */
package com.calneto.guqu.traders.biz;

import com.calneto.guqu.traders.model.HistoryLiveModel;
import com.calneto.guqu.traders.model.LiveListModel;
import com.calneto.guqu.traders.model.TradersModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TradersBiz extends BaseBiz {
    /**
     * 游客 点评列表
     * @param room_id
     * @param page_time
     * @param curpage
     * @return
     */
    public Observable<TradersModel> reviewList(String room_id, String page_time, String curpage){
        // Nothing is sent until someone subscribes. subscribeOn moves the network call off the
        // main thread, and observeOn lets subscribers touch views without switching threads
        // themselves.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ITradersBiz.class)
                .reviewList(room_id, page_time, curpage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<BaseStringData> liveInfo(){
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ITradersBiz.class)
                .liveInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<BaseStringData> submit(String live_id,String content){
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ITradersBiz.class)
                .submit(live_id,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 历史直播间
     * @param curpage
     */
    public Observable<LiveListModel>   liveList(String curpage){
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ITradersBiz.class)
                .liveList(curpage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HistoryLiveModel> historyLive(String live_id){
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ITradersBiz.class)
                .historyLive(live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 关播
     * @param live_id
     * @return
     */
    public Observable<BaseStringData> closeRoom(String live_id){
        // As in every method here, a new Retrofit instance and proxy are built for each call
        // rather than cached.
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(ITradersBiz.class)
                .closeRoom(live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
