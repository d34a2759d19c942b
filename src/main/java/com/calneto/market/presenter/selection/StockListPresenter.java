/*
 * Requests one page of a stock list for a date and passes it to the view supplied at construction.
 * getList shows loading on subscription, maps the response through isResponseOK, gives the
 * status-1 list and total to onGetList with true, and otherwise shows either the fixed
 * network-error message for -999 or the server message.
 */
package com.calneto.market.presenter.selection;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.selection.SelectionBiz;
import com.calneto.market.model.selection.StockList;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class StockListPresenter extends BasePresenter implements StockListContract.Presenter {
    StockListContract.View view;
    SelectionBiz biz;

    public StockListPresenter(StockListContract.View view, LifecycleProvider<ActivityEvent> provider, LifecycleProvider<FragmentEvent> provider2) {
        super(provider, provider2);
        this.view = view;
        biz = new SelectionBiz();
    }


    /**
     * All five arguments are strings and go unchanged to SelectionBiz.getStockList; no number
     * parsing happens in this presenter.
     */
    @Override
    public void getList(String date, String sortField, String sortOrder, String pageNum, String pageSize) {
        biz.getStockList(date, sortField, sortOrder, pageNum, pageSize)
                .compose(this.<StockList>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.showLoading();
                })
                .subscribe(new Consumer<StockList>() {
                    @Override
                    public void accept(@NonNull StockList data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                // total is passed on as the string from the response; a status-1
                                // response without a data object throws here and RxJava sends it
                                // to the error consumer, which shows the network-error message.
                                view.onGetList(true, data.getData().getList(), data.getData().getTotal());
                            }
                        } else if (status == -999) {
                            if (view != null) {
                                view.showError(status, "网络异常，请稍后再试");
                            }
                        } else {
                            if (view != null) {
                                view.showError(status, data.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // RxJava calls the error consumer instead of the completion action, so
                        // loading has to be dismissed here too.
                        view.dismissLoading();
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });
    }
}
