/*
 * Loads one page of stock news through MStockNewsBiz and reports it to the view, with the request
 * bound to activity or fragment destroy. The status code from isResponseOK picks the outcome: 1
 * passes the list inside the response data, -999 shows the fixed network-error message, and any
 * other code shows the response's own message.
 */
package com.calneto.market.presenter.stocknew;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.stocknew.MStockNewsBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class StockNewsPresenter extends BasePresenter implements StockNewsContract.presenter {
    MStockNewsBiz biz = new MStockNewsBiz();
    StockNewsContract.View view;

    public StockNewsPresenter(StockNewsContract.View view, LifecycleProvider<ActivityEvent> lifecycleProviderActivity, LifecycleProvider<FragmentEvent> lifecycleProviderFragment) {
        super(lifecycleProviderActivity, lifecycleProviderFragment);
        this.view = view;
    }

    /**
     * 获取资讯数据
     */
    @Override
    public void getStockNewsData(int type, int page, int pageSize, int enumType) {
        view.showLoading();
        // The four arguments go to the biz call unchanged and in the same order; they carry the
        // contract's articleNum, pageIndex, pageSize and position under other names.
        biz.getStockNewsData(type, page, pageSize, enumType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(model -> {
                    int code = isResponseOK(model);
                    if (code == 1) {
                        if (view != null)
                            view.getStockNewsDataSuccess(true, model.getData().getList());
                    } else if (code == -999) {
                        if (view != null)
                            view.showError(code, "网络异常，请稍后再试");
                    } else {
                        if (view != null)
                            view.showError(code, model.getMessage());
                    }
                    // Loading is dismissed after each response and again on completion or error.
                    view.dismissLoading();
                }, e -> {
                    view.showError(-999, "网络异常，请稍后再试");
                    view.dismissLoading();
                }, () -> view.dismissLoading());
    }
}
