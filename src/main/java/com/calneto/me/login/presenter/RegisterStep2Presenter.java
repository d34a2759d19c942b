/*
 * Drives the second registration screen through four actions: register, send a verification code,
 * look up an inviter, and fetch all companies. Each action calls RegisterBiz or
 * VerificationCodeBiz, ties the stream to the activity DESTROY or fragment DETACH event, shows
 * loading on subscribe, and turns the outcome into view callbacks. The view and both business
 * objects are held in fields that all actions share. Every result goes through isResponseOK: code
 * 1 reaches the matching on... callback, and any other code goes to showError. Loading is
 * dismissed only on error or completion.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.login.biz.RegisterBiz;
import com.calneto.me.login.biz.VerificationCodeBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class RegisterStep2Presenter extends BasePresenter implements RegisterStep2Contract.Presenter {

    /**
     * The screen being driven. Every callback below checks it for null first, so a null view lets
     * requests run without any feedback.
     */
    RegisterStep2Contract.View view;

    RegisterBiz biz;

    VerificationCodeBiz verificationCodeBiz;

    /**
     * Unlike the WxBind presenters, this one does not pass the view to the BasePresenter
     * constructor. It reports loading and errors by calling the view directly, not through the
     * base helpers.
     */
    public RegisterStep2Presenter(RegisterStep2Contract.View view, LifecycleProvider<ActivityEvent> activityLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentLifecycleProvider) {
        super(activityLifecycleProvider, fragmentLifecycleProvider);
        this.view = view;
        this.biz = new RegisterBiz();
        this.verificationCodeBiz = new VerificationCodeBiz();
    }

    @Override
    public void register(String mobile, String pwd, String vcode, String inviteCode, String companyId, String channelKey) {
        // bindUntilEvent ends the subscription when the activity is destroyed or the fragment is
        // detached, so no callback reaches a screen that has gone away.
        biz.register(mobile, pwd, vcode, inviteCode, companyId, channelKey).compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribe(user -> {
                    // isResponseOK turns the response into an int. A value of 1 means success,
                    // -999 is treated as a network failure with a fixed message, and any other
                    // value is shown with the server's own text. For example, a code of 2 shows
                    // user.getMessage().
                    int responseCode = isResponseOK(user);
                    if (responseCode == 1) {
                        if (view != null) {
                            view.onRegister(true, user);
                        }
                    } else {
                        if (responseCode == -999) {
                            if (view != null) {
                                view.showError(responseCode, "网络异常请稍后再试");
                            }
                        } else {
                            if (view != null) {
                                view.showError(responseCode, user.getMessage());
                            }
                        }
                    }
                }, throwable -> {
                    // A thrown error, such as a failed request, closes the loading indicator here
                    // because onComplete does not run after onError. It then reports code -999
                    // with the same fixed network-error text.
                    if (view != null) {
                        view.dismissLoading();
                        view.showError(-999L, "网络异常请稍后再试");
                    }
                }, () -> {
                    // Loading is closed here and not in onNext, so on success onRegister is called
                    // while the indicator is still showing.
                    if (view != null) {
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void sendValidationCode(String mobile, boolean isVoice) {
        // The second argument is fixed at "1" here, while the WeChat-bind presenter passes "3".
        // The third argument is "0" for a voice code and "1" otherwise, so isVoice=true sends "0".
        verificationCodeBiz.sendVerificationCode(mobile, "1", isVoice ? "0" : "1")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribe(result -> {
                    int responseCode = isResponseOK(result);
                    if (responseCode == 1) {
                        if (view != null) {
                            view.onSendValidationCode(true);
                        }
                    } else {
                        if (responseCode == -999) {
                            if (view != null) {
                                view.showError(responseCode, "网络异常请稍后再试");
                            }
                        } else {
                            if (view != null) {
                                view.showError(responseCode, result.getMessage());
                            }
                        }
                    }
                }, throwable -> {
                    if (view != null) {
                        view.dismissLoading();
                        view.showError(-999L, "网络异常请稍后再试");
                    }
                }, () -> {
                    if (view != null) {
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void getInviterInfo(String inviterMobile) {
        // Looks up the inviter by mobile number with the same response handling as register. On
        // code 1 the whole result is passed to onInviterInfo.
        biz.getInviterInfo(inviterMobile).compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribe(result -> {
                    int responseCode = isResponseOK(result);
                    if (responseCode == 1) {
                        if (view != null) {
                            view.onInviterInfo(true, result);
                        }
                    } else {
                        if (responseCode == -999) {
                            if (view != null) {
                                view.showError(responseCode, "网络异常请稍后再试");
                            }
                        } else {
                            if (view != null) {
                                view.showError(responseCode, result.getMessage());
                            }
                        }
                    }
                }, throwable -> {
                    if (view != null) {
                        view.dismissLoading();
                        view.showError(-999L, "网络异常请稍后再试");
                    }
                }, () -> {
                    if (view != null) {
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void getAllCompany() {
        // Takes no input. On code 1 the whole result is handed to onAllCompany unchanged.
        biz.getAllCompany().compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribe(result -> {
                    int responseCode = isResponseOK(result);
                    if (responseCode == 1) {
                        if (view != null) {
                            view.onAllCompany(true, result);
                        }
                    } else {
                        if (responseCode == -999) {
                            if (view != null) {
                                view.showError(responseCode, "网络异常请稍后再试");
                            }
                        } else {
                            if (view != null) {
                                view.showError(responseCode, result.getMessage());
                            }
                        }
                    }
                }, throwable -> {
                    if (view != null) {
                        view.dismissLoading();
                        view.showError(-999L, "网络异常请稍后再试");
                    }
                }, () -> {
                    if (view != null) {
                        view.dismissLoading();
                    }
                });
    }

}
