/*
 * Backs the first registration step. It fetches a countdown length from CountDownTimeBiz and uses
 * RegisterBiz to check a mobile with a captcha and to look up whether a mobile is registered. Each
 * request is bound to activity DESTROY or fragment DETACH, shows the base loading dialog on
 * subscribe, and closes it on error or completion. The mobile check and the lookup read the int
 * form of isResponseOK. The countdown uses the listener form and never reports failure to the
 * view.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.biz.CountDownTimeBiz;
import com.calneto.lib_base.model.ServerTime;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.login.biz.RegisterBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Consumer;

public class RegisterStep1Presenter extends BasePresenter implements RegisterStep1Contract.Presenter {
    /**
     * Both biz objects are built once in the constructor and reused for every request.
     */
    CountDownTimeBiz countDownTimeBiz;
    RegisterBiz biz;

    RegisterStep1Contract.View view;

    public RegisterStep1Presenter(RegisterStep1Contract.View view, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentEvenLifecycleProvider) {
        super(view, activityEventLifecycleProvider, fragmentEvenLifecycleProvider);
        this.view = view;
        biz = new RegisterBiz();
        countDownTimeBiz = new CountDownTimeBiz();
    }

    @Override
    public void checkMobile(String mobile, String countryCode, String captchaId, String captcha) {
        biz.checkMobile(mobile, countryCode, captchaId, captcha)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(model -> {

                    // Status 1 passes the model to the view. -999 goes to showError with the fixed
                    // network message, and any other status goes to showError with the model's own
                    // message.
                    int status = isResponseOK(model);
                    if (status == 1) {
                        if (view != null) {
                            view.onCheckMobile(true, model);
                        }
                    } else {
                        if (status == -999){
                            showError(status, "网络异常请稍后再试");
                        }else{
                            showError(status, model.getMessage());
                        }
                    }
                }, e -> {
                    // onComplete does not follow onError, so the dialog must be closed here.
                    dismissLoadingDialog();
                    showError(-999, "网络异常请稍后再试");

                }, () -> dismissLoadingDialog());
    }

    @Override
    public void isRegistered(String mobile) {
        biz.isRegistered(mobile)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(model -> {
                    int status = isResponseOK(model);
                    if (status == 1) {
                        // The lambda captures the mobile argument and hands it back unchanged with
                        // the model.
                        if (view!=null) view.onIsRegistered(true, model, mobile);
                    } else {
                        if (status == -999){
                            showError(status, "网络异常请稍后再试");
                        }else{
                            showError(status, model.getMessage());
                        }
                    }
                }, e -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常请稍后再试");
                }, () -> dismissLoadingDialog());
    }

    @Override
    public void getCountDown() {
        countDownTimeBiz.getCountDownTime()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(new Consumer<ServerTime>() {
                    @Override
                    public void accept(ServerTime serverTime) throws Exception {
                        // Falls back to 5 on a failure code as well as on a stream error, and
                        // success stays true either way. For example, a failed reply gives
                        // onGetCountDown(true, 5), while a good one passes the server's
                        // count_down.
                        isResponseOK(serverTime, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null){
                                    view.onGetCountDown(true, serverTime.getData().getCount_down());
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                if (view != null){
                                    view.onGetCountDown(true, 5);
                                }
                            }
                        });
                    }
                }, e -> {
                    dismissLoadingDialog();
                    if (view != null){
                        view.onGetCountDown(true, 5);
                    }
                }, () -> dismissLoadingDialog());
    }
}
