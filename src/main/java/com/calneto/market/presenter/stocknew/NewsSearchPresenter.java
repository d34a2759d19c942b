/*
 * Runs news searches and hot-keyword lookups through NewsSearchBiz, each bound to activity or
 * fragment destroy. Both methods show loading before the request starts. They let isResponseOK
 * decide success or failure through a CodeListener and pass the list inside the response data to
 * the view on success. Reported failures go to showError with their code and message, while stream
 * errors show the fixed network-error message.
 */
package com.calneto.market.presenter.stocknew;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.stocknew.NewsSearchBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class NewsSearchPresenter extends BasePresenter implements NewsSearchContract.presenter {

    NewsSearchBiz biz = new NewsSearchBiz();
    NewsSearchContract.View view;

    public NewsSearchPresenter(NewsSearchContract.View view, LifecycleProvider<ActivityEvent> lifecycleProviderActivity, LifecycleProvider<FragmentEvent> lifecycleProviderFragment) {
        super(lifecycleProviderActivity, lifecycleProviderFragment);
        this.view = view;
    }

    @Override
    public void getSearchNewsData(String searchKeywords) {
        // The view is dereferenced before the request starts, so it must be set when this is
        // called.
        view.showLoading();
        biz.getSearchNewsData(searchKeywords)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(baseData -> {
                    isResponseOK(baseData, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (view != null) {
                                // Only the list inside the response data reaches the view; the
                                // rest of the payload is not passed on.
                                view.searchNewsSuccess(true, baseData.getData().getList());
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            showError(code, msg);
                        }
                    });
                    // Runs after every response item and again when the stream completes, so
                    // dismissLoading can be called twice for one request.
                    view.dismissLoading();
                }, e -> {
                    view.showError(-999, "网络异常，请稍后再试");
                    view.dismissLoading();
                }, () -> view.dismissLoading());
    }

    @Override
    public void getHotKeywordsData() {
        view.showLoading();
        biz.getHotKeywordsData()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(hotKeywords -> {
                    // Same success and failure flow as the search, differing only in the view
                    // callback and the payload list.
                    isResponseOK(hotKeywords, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (view != null) {
                                view.hotKeywordsSuccess(true, hotKeywords.getData().getList());
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            showError(code, msg);
                        }
                    });
                    view.dismissLoading();
                }, e -> {
                    view.showError(-999, "网络异常，请稍后再试");
                    view.dismissLoading();
                }, () -> view.dismissLoading());
    }
}
