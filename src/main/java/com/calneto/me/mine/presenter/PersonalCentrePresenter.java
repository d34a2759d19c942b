/*
 * Runs the personal-centre requests through one PersonalCentreBiz and reports the results to the
 * View. Every method follows the same order. Subscribing shows the loading dialog, and the stream
 * is bound to DESTROY and DETACH. The code from isResponseOK then picks the success callback, the
 * -999 network message or the server message. Errors and completion dismiss the dialog. The
 * methods differ in what counts as success: logout accepts any code except -999, and bindWx sends
 * other failures to onBindFail.
 */
package com.calneto.me.mine.presenter;

import android.graphics.Bitmap;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.PersonalCentreBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PersonalCentrePresenter extends BasePresenter implements PersonalCentreContract.Presenter {

    /**
     * Typed as this contract's View so the screen-specific callbacks can be called. Every success
     * branch checks it for null first.
     */
    private PersonalCentreContract.View view;
    private PersonalCentreBiz personalCentreBiz;

    public PersonalCentrePresenter(PersonalCentreContract.View view, LifecycleProvider<ActivityEvent> activityLifecycle, LifecycleProvider<FragmentEvent> fragmentLifecycle) {
        super(view, activityLifecycle, fragmentLifecycle);
        this.view = view;
        personalCentreBiz = new PersonalCentreBiz();
    }

    @Override
    public void modifyAvatar(String path,Bitmap bitmap) {
        // Only path is sent. bitmap is captured by the lambda and handed back unchanged next to
        // the AvatarModel reply.
        personalCentreBiz.modifyAvatar(path)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    int code = isResponseOK(baseData);
                    if (code==1){
                        if (view!=null){
                            view.onModifyAvatar(true,baseData,bitmap);
                        }
                    }else if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else {
                        showError(code, baseData.getMessage());
                    }
                }, throwable -> {
                    // Any stream error dismisses the dialog first and is then reported as -999
                    // with the fixed network message. Thrown errors and a -999 reply therefore
                    // look the same to the view.
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void logout() {
        // Every code except -999 counts as success here. A server-side refusal still calls
        // onLogout(true), and only -999 or a thrown error reaches showError.
        personalCentreBiz.logout()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    int code = isResponseOK(baseData);
                    if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else{
                        if (view!=null){
                            view.onLogout(true);
                        }
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void bindWx(String code) {
        // The literal "app" is sent as the second argument to bingWx together with the given code.
        personalCentreBiz.bingWx(code,"app")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    // Named code1 because the parameter code is still in scope, and Java does not
                    // allow a lambda parameter to reuse that name.
                    int code1 = isResponseOK(baseData);
                    if (code1==1){
                        if (view!=null){
                            view.onbindWx(true);
                        }
                    }else if (code1==-999){
                        showError(code1, "网络异常，请稍后再试");
                    }else {
                        // Business failures go to onBindFail with the server message instead of
                        // showError, unlike the other methods here.
                        view.onBindFail(baseData.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void unBindWx() {
        // Uses the same flow as modifyAvatar, but reports only a success flag on code 1.
        personalCentreBiz.unBindWx()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    int code = isResponseOK(baseData);
                    if (code==1){
                        if (view!=null){
                            view.onUnbindWx(true);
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

    @Override
    public void getUserInfo() {
        // The reply is itself a UserInfoModel. isResponseOK checks it, and on code 1 it is passed
        // whole to onGetUserInfo.
        personalCentreBiz.userInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(userInfoModel -> {
                    int code = isResponseOK(userInfoModel);
                    if (code==1){
                        if (view!=null){
                            view.onGetUserInfo(true,userInfoModel);
                        }
                    }else if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else {
                        showError(code, userInfoModel.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
