/*
 * Fetches categories for a source type via CategoryBiz and hands the list to the view, with the
 * request bound to activity or fragment destroy. A null view stops the call before any request is
 * made. A response counts as success only when it and its data list are both non-null; otherwise
 * the fixed network-error message is shown.
 */
package com.calneto.market.presenter.stock;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.stock.CategoryBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class CategoryPresenter extends BasePresenter implements CategoryContract.presenter {
    CategoryContract.View view;
    CategoryBiz biz;
    public CategoryPresenter(CategoryContract.View view, LifecycleProvider<ActivityEvent> lifecycleProviderActivity, LifecycleProvider<FragmentEvent> lifecycleProviderFragment) {
        super(lifecycleProviderActivity, lifecycleProviderFragment);
        this.view = view;
        biz = new CategoryBiz();
    }
    @Override
    public void initData(int src_type) {
        if (view == null)
            return;
        biz.initData(src_type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(category -> {
                    if(category != null && category.getData() != null){
                        if(view != null)
                            view.initFinish(true,category.getData());
                    }else{
                        if(view != null)
                            view.showError(-999,"网络异常，请稍后再试");
                    }
                }, e -> {
                    // Loading is dismissed both here and in onComplete, because RxJava runs only
                    // one of the two for a stream.
                    view.dismissLoading();
                    view.showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    view.dismissLoading();
                });
    }
}
