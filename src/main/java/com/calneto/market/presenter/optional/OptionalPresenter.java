/*
 * Drives the watchlist screen: each public method starts one request through an OptionalBiz, binds
 * it with the base class's bindUntilEvent for the activity and fragment DESTROY events, and routes
 * the result to the OptionalView given to setView. Every response handler has the same shape:
 * isResponseOK turns the response into a status, 1 sends the payload to a success callback, -999
 * shows a fixed network-error message and any other status shows the server's message. The view
 * starts null, so setView has to be called before responses arrive or success and status-error
 * results are ignored. Each completion action dismisses loading.
 */
package com.calneto.market.presenter.optional;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.optional.OptionalBiz;
import com.calneto.market.model.optional.StockModel;
import com.calneto.market.presenter.optional.impl.OptionalView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 自选管理 我的自选总界面
 *
 */


public class OptionalPresenter extends BasePresenter implements OptionalContract.presenter {
    /**
     * Created with the presenter; every request method goes through this one instance and
     * subscribes to the stream it returns.
     */
    OptionalBiz biz = new OptionalBiz();
    /**
     * Receiver of all results; package-visible and null until setView runs, which is why the
     * success and status-error branches test it first.
     */
    OptionalView view;

    /**
     * Only the lifecycle providers are passed on to BasePresenter for bindUntilEvent; the view is
     * not known yet and comes later from setView.
     */
    public OptionalPresenter(LifecycleProvider<ActivityEvent> provider, LifecycleProvider<FragmentEvent> provider2) {
        super(provider, provider2);
    }


    /**
     * Loads one group's stocks from groupId. On status 1 it calls getStockListSuccess(true, list)
     * with the list from data.getData(); status -999 shows the fixed message, while a status such
     * as 3 shows data.getMessage() instead.
     */
    @Override
    public void getStockList(final int groupId) {
        // Composing with bindUntilEvent before subscribe ties this subscription to the DESTROY
        // events passed in; every request here applies the same compose, so lifecycle handling
        // lives in one base-class method.
        biz.getStockList(groupId)
                .compose(this.<StockModel>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<StockModel>() {
                    @Override
                    public void accept(@NonNull StockModel data) throws Exception {
                        // The status comes from BasePresenter.isResponseOK; this class only
                        // distinguishes 1, -999 and everything else, in the same order in every
                        // method, so a change to that mapping affects all eight requests.
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                view.getStockListSuccess(true, data.getData().getList());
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
                    // Called when the stream fails instead of emitting; in RxJava 2 an exception
                    // thrown by the success consumer, such as a null data object after status 1,
                    // also lands here and shows the same -999 message.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    // Runs on normal completion only; RxJava delivers completion or an error,
                    // never both, so this action and the error consumer above are mutually
                    // exclusive.
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Forwards ids and stockIds unchanged to biz.deleteStock; on status 1 the string payload of
     * the BaseStringData response goes to deleteStockSuccess, and other statuses follow the same
     * three-way handling as getStockList.
     */
    @Override
    public void deleteStock(final int ids, String stockIds) {
        biz.deleteStock(ids, stockIds)
                .compose(this.<BaseStringData>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<BaseStringData>() {
                    @Override
                    public void accept(@NonNull BaseStringData data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                // data.getData() is the string payload itself here, unlike the
                                // list responses, which unwrap getData().getList().
                                view.deleteStockSuccess(data.getData());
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
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });

    }

    /**
     * Passes groupId, stockId and ids through to biz.sortStock and reports a status-1 string
     * payload with sortStockSuccess; the presenter neither checks nor reorders the values it
     * sends.
     */
    @Override
    public void sortStock(final int groupId, String stockId, String ids) {
        biz.sortStock(groupId, stockId, ids)
                .compose(this.<BaseStringData>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<BaseStringData>() {
                    @Override
                    public void accept(@NonNull BaseStringData data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                view.sortStockSuccess(data.getData());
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
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });

    }

    /**
     * Sends groupId and stockId to biz.setTopsSock with the same status handling as sortStock; the
     * status-1 string payload is handed to the view unchanged.
     */
    @Override
    public void setTopsSock(final int groupId, String stockId) {
        biz.setTopsSock(groupId, stockId)
                .compose(this.<BaseStringData>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<BaseStringData>() {
                    @Override
                    public void accept(@NonNull BaseStringData data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                view.sortStockSuccess(data.getData());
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
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });

    }

    /**
     * Sends groupId and stockId to biz.deleteTopStock; like the other BaseStringData requests,
     * only the string payload of a status-1 response reaches the view.
     */
    @Override
    public void deleteTopStock(final int groupId, String stockId) {
        biz.deleteTopStock(groupId, stockId)
                .compose(this.<BaseStringData>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<BaseStringData>() {
                    @Override
                    public void accept(@NonNull BaseStringData data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                view.sortStockSuccess(data.getData());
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
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });

    }

    /**
     * Paged request. Success passes the page's list together with the total count from the
     * response and the window (pageNum to pageSize) the request asked for.
     */
    @Override
    public void getListData(int groupId, final String sortField, final String sortType, int pageNum, int pageSize) {
        // All five arguments go straight to biz.getListData; sortField and sortType are declared
        // final, but only the paging values are used inside the consumer.
        biz.getListData(groupId, sortField, sortType, pageNum, pageSize)
                .compose(this.<MyStocks>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<MyStocks>() {
                    @Override
                    public void accept(@NonNull MyStocks data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                // pageNum and pageSize are not declared final but are never
                                // reassigned, so the anonymous consumer can capture them as
                                // effectively final; reassigning either one in this method would
                                // stop it compiling.
                                view.getListSuccess(data.getData().getList(), data.getData().getCount(), pageNum, pageSize);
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
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });


    }

    /**
     * Same paging and status handling as getListData, but success goes to getMoneyFlowListSuccess,
     * together with the window (pageNum to pageSize) the request asked for.
     */
    @Override
    public void getMoneyFlowList(int groupId, String sortField, String sortType, int pageNum, int pageSize) {
        biz.getMoneyFlowList(groupId, sortField, sortType, pageNum, pageSize)
                .compose(this.<MyStocks>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<MyStocks>() {
                    @Override
                    public void accept(@NonNull MyStocks data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                // The same effectively-final capture of pageNum and pageSize
                                // applies here; getList() and getCount() are read from one
                                // data.getData() object, so a response without data throws and
                                // ends in the error consumer.
                                view.getMoneyFlowListSuccess(data.getData().getList(), data.getData().getCount(), pageNum, pageSize);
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
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Takes no arguments and forwards only the list from the response to getMyStocksSuccess; the
     * count that the paged requests report is ignored here.
     */
    @Override
    public void getMyStocks() {
        biz.getMyStocks()
                .compose(this.<MyStocks>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(new Consumer<MyStocks>() {
                    @Override
                    public void accept(@NonNull MyStocks data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                view.getMyStocksSuccess(data.getData().getList());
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
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Stores the receiver and returns this for chaining, as in new
     * OptionalPresenter(activityProvider, fragmentProvider).setView(view); calling it with null
     * switches the null-checked callbacks off again.
     */
    public OptionalPresenter setView(OptionalView view) {
        this.view = view;
        return this;
    }
}
