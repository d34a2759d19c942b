/*
 * Registers an account for the second WeChat-bind screen through RegisterBiz and ties the request
 * to the activity DESTROY or fragment DETACH event. Loading and errors go through the inherited
 * BasePresenter helpers. The response code is checked by the listener form of isResponseOK instead
 * of being compared here.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.login.biz.RegisterBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class WxBindStep2Presenter extends BasePresenter implements WxBindStep2Contract.Presenter {

    WxBindStep2Contract.View view;

    RegisterBiz biz;

    public WxBindStep2Presenter(WxBindStep2Contract.View view, LifecycleProvider<ActivityEvent> activityLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentLifecycleProvider) {
        super(view, activityLifecycleProvider, fragmentLifecycleProvider);
        this.view = view;
        this.biz = new RegisterBiz();
    }

    @Override
    public void wxRegister(String openId, String mobile, String pwd, String vCode) {
        biz.wxRegister(openId, mobile, pwd, vCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe((result) -> {
                    // The listener form leaves the success test, the failure code and the message
                    // to BasePresenter. onSuccess forwards the registered user to onWxRegister,
                    // and onFailure passes both values to showError.
                    isResponseOK(result, new BasePresenter.CodeListener() {
                        @Override
                        public void onSuccess() {
                            // Qualified with the outer class so that the presenter's own field and
                            // method are used from inside the anonymous listener.
                            if (WxBindStep2Presenter.this.view != null) {
                                WxBindStep2Presenter.this.view.onWxRegister(true, result);
                            }
                        }

                        @Override
                        public void onFailure(int responseCode, String message) {
                            WxBindStep2Presenter.this.showError(responseCode, message);
                        }
                    });
                }, throwable -> {
                    // Thrown errors skip the listener entirely. After the dialog closes, they are
                    // reported as -999 with a fixed message.
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
