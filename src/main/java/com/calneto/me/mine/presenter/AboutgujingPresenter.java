/*
 * Sends the version code to AboutgujingBiz.aboutInfo and routes the reply. A result of 1 from
 * isResponseOK goes to the view as success, and other codes go to showError. The loading dialog
 * opens on subscribe and closes in the error or completion callback.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.AboutgujingBiz;
import com.calneto.me.mine.model.AboutgujingModel;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class AboutgujingPresenter extends BasePresenter implements AboutgujingContract.Presenter {

    private AboutgujingContract.View view;
    private AboutgujingBiz mAboutgujingBiz;

    public AboutgujingPresenter(AboutgujingContract.View view, LifecycleProvider<ActivityEvent> activityLifeProvider, LifecycleProvider<FragmentEvent> fragmentLifeProvider) {
        super(view, activityLifeProvider, fragmentLifeProvider);
        this.view = view;
        mAboutgujingBiz = new AboutgujingBiz();
    }

    @Override
    public void getAboutInfo(String versionCode) {
        // The view receives the whole response, not an unwrapped payload. The loading dialog is
        // not closed here, so it stays open until onComplete or onError runs.
        mAboutgujingBiz.aboutInfo(versionCode).compose(this.<AboutgujingModel>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> showLoadingDialog()).subscribe(data -> {
            int code = this.isResponseOK(data);
            if (code == 1) {
                if (view != null) {
                    view.onGetAboutInfo(true, data);
                }
            } else if (code == -999){
                showError(code, "网络异常，请稍后再试");
            } else{
                showError(code, data.getMessage());
            }
        }, throwable -> {
            dismissLoadingDialog();
            showError(-999, "网络异常，请稍后再试");
        }, () -> {
            dismissLoadingDialog();
        });
    }
}
