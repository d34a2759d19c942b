/*
 * Drives the first WeChat-bind screen by sending verification codes and binding a mobile number,
 * code and invite code through LoginBiz and VerificationCodeBiz. Each request is tied to the
 * activity DESTROY or fragment DETACH event. Loading and error display go through inherited
 * BasePresenter helpers, which receive the view in the constructor. Only the success callbacks
 * call the view directly.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.login.biz.LoginBiz;
import com.calneto.me.login.biz.VerificationCodeBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class WxBindStep1Presenter extends BasePresenter implements WxBindStep1Contract.Presenter {

    private WxBindStep1Contract.View view;
    private LoginBiz loginBiz;
    private VerificationCodeBiz codeBiz;

    public WxBindStep1Presenter(WxBindStep1Contract.View view, LifecycleProvider<ActivityEvent> activityLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentLifecycleProvider) {
        // The view is passed to the base class and also kept here. The loading and error helpers
        // called below are inherited and have no null check in this class, while success callbacks
        // use the local field.
        super(view, activityLifecycleProvider, fragmentLifecycleProvider);
        this.view = view;
        this.loginBiz = new LoginBiz();
        this.codeBiz = new VerificationCodeBiz();
    }

    @Override
    public void bind(String mobile, String code, String inviteCode) {
        loginBiz.wxBindMobile(mobile, code, inviteCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(result -> {
                    // A code of 1 calls onBind with the returned user. A code of -999 shows a
                    // fixed network-error message, written here with a comma, and any other code
                    // shows the server's message.
                    int responseCode = isResponseOK(result);
                    if (responseCode == 1) {
                        if (view != null) {
                            view.onBind(true, result);
                        }
                    } else {
                        if (responseCode == -999) {
                            showError(responseCode, "网络异常，请稍后再试");
                        } else {
                            showError(responseCode, result.getMessage());
                        }
                    }
                }, throwable -> {
                    // A thrown error closes the loading dialog first, since onComplete will not
                    // follow, then reports -999 with the fixed message.
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void sendValidationCode(String mobile, boolean isVoice) {
        // Same request as in registration but with "3" as the second argument. isVoice true sends
        // "0" and false sends "1".
        codeBiz.sendVerificationCode(mobile, "3", isVoice ? "0" : "1")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(result -> {
                    int responseCode = isResponseOK(result);
                    if (responseCode == 1) {
                        if (view != null) {
                            view.onSendValidationCode(true);
                        }
                    } else {
                        if (responseCode == -999) {
                            showError(responseCode, "网络异常请稍后再试");
                        } else {
                            showError(responseCode, result.getMessage());
                        }
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

}
