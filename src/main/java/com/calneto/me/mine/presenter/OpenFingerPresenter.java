/*
 * Enables fingerprint use by sending a value through OpenFingerBiz and reporting the outcome to
 * the View. Like the other presenters here, it shows a loading dialog on subscribe and binds the
 * request to DESTROY and DETACH. It then branches on the code that isResponseOK returns.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.OpenFingerBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class OpenFingerPresenter extends BasePresenter implements OpenFingerContract.Presenter {
    private OpenFingerContract.View view;
    private OpenFingerBiz mOpenFingerBiz;
    public OpenFingerPresenter(OpenFingerContract.View view, LifecycleProvider<ActivityEvent> activityLifecycle, LifecycleProvider<FragmentEvent> fragmentLifecycle) {
        super(view, activityLifecycle, fragmentLifecycle);
        this.view = view;
        mOpenFingerBiz=new OpenFingerBiz();
    }

    @Override
    public void openFinger(String value,String key) {
        // Only value goes to the biz. key is never sent and is passed back to onOpenFinger on
        // success, so the caller gets both values again. A thrown error dismisses the dialog and
        // is reported as code -999.
        mOpenFingerBiz.openFinger(value)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    int code = isResponseOK(baseData);
                    if (code==1){
                        if (view!=null){
                            view.onOpenFinger(true,value,key);
                        }
                    }else if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else {
                        showError(code, baseData.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
