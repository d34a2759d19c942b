/*
 * Loads topic-stock data through TopicStockBiz and forwards the outcome to the view. The request
 * is tied to activity destroy or fragment detach through the base presenter's bindUntilEvent, and
 * loading is shown when it is subscribed. Each response is routed by the status code isResponseOK
 * returns: 1 delivers the data, -999 shows the fixed network-error message, and any other code
 * shows the response's own message.
 */
package com.calneto.market.presenter.selection;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.selection.TopicStockBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TopicStockPresetner extends BasePresenter implements TopicStockContract.Presenter {
    /**
     * May be null; every callback checks it before use.
     */
    TopicStockContract.View view;
    TopicStockBiz biz;

    public TopicStockPresetner(TopicStockContract.View view, LifecycleProvider<ActivityEvent> lifecycleProviderActivity, LifecycleProvider<FragmentEvent> lifecycleProviderFragment) {
        super(lifecycleProviderActivity, lifecycleProviderFragment);
        this.view = view;
        biz = new TopicStockBiz();
    }

    @Override
    public void getData() {
        biz.getData()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (view != null)
                            view.showLoading();
                    }
                })
                .subscribe(stock -> {
                    int code = isResponseOK(stock);
                    // Loading is not dismissed in this branch or the ones below; that happens in
                    // onComplete or onError.
                    if (code == 1) {
                        if (view != null)
                            view.onGetData(true, stock);
                    } else if (code == -999) {
                        if (view != null)
                            view.showError(code, "网络异常，请稍后再试");
                    } else {
                        if (view != null)
                            view.showError(code, stock.getMessage());
                    }

                }, e -> {
                    if (view != null) {
                        // A stream error dismisses loading here because RxJava never calls
                        // onComplete after onError.
                        view.dismissLoading();
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, () -> {
                    if (view != null)
                        view.dismissLoading();
                });
    }
}
