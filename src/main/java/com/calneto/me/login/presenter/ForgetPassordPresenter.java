/*
 * Drives the forgotten-password screen: it sends a verification code, checks the code the user
 * typed, and sets a new password, each through a biz call that returns an Rx stream. Every call
 * has the same shape. It binds the stream to activity DESTROY or fragment DETACH, shows the base
 * loading dialog on subscribe, and routes the response through the listener form of isResponseOK.
 * It then closes the dialog in the error or completion callback. Views only ever get success true;
 * failures go to showError instead. Nothing here enforces the order of the steps.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.login.biz.ForgetPasswordBiz;
import com.calneto.me.login.biz.VerificationCodeBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ForgetPassordPresenter extends BasePresenter implements ForgetPasswordContract.Presenter{


    /**
     * Both biz objects are built once in the constructor and shared by every call.
     */
    ForgetPasswordBiz biz;
    VerificationCodeBiz verificationCodeBiz;

    /**
     * Kept apart from the view passed to super so the contract's own callbacks can be called. Each
     * use checks it for null first.
     */
    ForgetPasswordContract.View view;

    public ForgetPassordPresenter(ForgetPasswordContract.View view, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentEvenLifecycleProvider) {
        super(view, activityEventLifecycleProvider, fragmentEvenLifecycleProvider);
        this.view = view;
        biz = new ForgetPasswordBiz();
        verificationCodeBiz = new VerificationCodeBiz();
    }

    @Override
    public void checkCode(String mobile, String code) {
        // The view hears of success only when isResponseOK calls onSuccess. A failure code goes to
        // showError with the server's code and message. The value callback never closes the
        // dialog, which relies on the completion callback.
        biz.checkVerificationCode(mobile, code)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(user -> {
                    isResponseOK(user, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (view != null){
                                view.onCheckCode(true, user);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showError(code, message);
                        }
                    });
                }, e -> {
                    // onComplete does not run after an error, so the dialog is closed here before
                    // the fixed network-error message is shown under code -999.
                    dismissLoadingDialog();
                    showError(-999,"网络异常，请稍后再试");
                }, () -> dismissLoadingDialog());
    }

    @Override
    public void setNewPassword(String mobile, String password) {
        biz.setNewPassword(mobile, password)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(user -> {
                    isResponseOK(user, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (view != null){
                                view.onSetNewPassword(true, user);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showError(code, message);
                        }
                    });
                }, e -> {
                    dismissLoadingDialog();
                    showError(-999,"网络异常，请稍后再试");
                }, () -> dismissLoadingDialog());
    }

    @Override
    public void sendValidationCode(String mobile, boolean isRegister) {
        // isRegister true sends "0" and false sends "1" as the third argument, with "2" fixed as
        // the second. For example, sendValidationCode(m, false) calls sendVerificationCode(m, "2",
        // "1").
        verificationCodeBiz.sendVerificationCode(mobile, "2", isRegister ? "0" : "1")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    isResponseOK(data, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (view != null){
                                view.onSendValidationCode(true);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showError(code, message);
                        }
                    });
                }, e -> {
                    dismissLoadingDialog();
                    showError(-999,"网络异常，请稍后再试");
                }, () -> dismissLoadingDialog());
    }
}
