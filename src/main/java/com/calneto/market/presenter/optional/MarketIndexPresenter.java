/*
 * Fetches the index list for the watchlist page and passes it to the view. Unlike the other
 * presenters, it reads errcode and errmsg from IndexList directly instead of calling isResponseOK.
 * Requests are tied to DESTROY, and stream errors show -999 with the generic network text.
 */
package com.calneto.market.presenter.optional;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.optional.MarketIndexBiz;
import com.calneto.market.model.stock.IndexList;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 我的自选
 */
public class MarketIndexPresenter extends BasePresenter implements MarketIndexContract.presenter {

    MarketIndexBiz biz;
    MarketIndexContract.View view;

    public MarketIndexPresenter(MarketIndexContract.View view, LifecycleProvider<ActivityEvent> lifecycleProvider1, LifecycleProvider<FragmentEvent> lifecycleProvider2) {
        super(lifecycleProvider1, lifecycleProvider2);
        this.view = view;
        biz = new MarketIndexBiz();
    }

    @Override
    public void getIndexList() {

        if (view == null) return;

        biz.getIndexData()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::indexListSuccess,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());

    }

    private void indexListSuccess(IndexList indexList){
        // A nonzero errcode always ends the handler, but only the four listed codes reach
        // showError. Any other code, e.g. 1003, is dropped with no callback, while errcode 0
        // delivers the list.
        if(indexList.getErrcode() != 0){
            if (indexList.getErrcode() ==1008||indexList.getErrcode() ==1007||indexList.getErrcode() ==1002||indexList.getErrcode() ==1005) {
                view.showError(indexList.getErrcode(),indexList.getErrmsg());
            }
            return;
        }
        if (view != null) view.indexListSuccess(true, indexList.getData());
    }

}
