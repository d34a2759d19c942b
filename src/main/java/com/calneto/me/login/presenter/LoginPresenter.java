/*
 * Runs the two login requests through LoginBiz and reports each outcome to LoginContract.View. No
 * view is passed to BasePresenter, so loading is shown and hidden through the view's own
 * showLoading and dismissloading, each behind a null check. Both streams are bound to the
 * activity's or fragment's DESTROY event. Results are read with the int form of isResponseOK.
 * Status 1 means success, -999 shows a fixed network notice, and any other status shows the server
 * message from the User.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.login.biz.LoginBiz;
import com.calneto.me.login.model.User;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter implements LoginContract.presenter {

    LoginBiz biz;
    LoginContract.View view;

    public LoginPresenter(LoginContract.View view, LifecycleProvider<com.trello.rxlifecycle2.android.ActivityEvent> activityEventLifecycleProvider, LifecycleProvider<com.trello.rxlifecycle2.android.FragmentEvent> fragmentEvenLifecycleProvider) {
        // Only the lifecycle providers go to super. Loading UI in this class goes through the view
        // rather than through showLoadingDialog.
        super(activityEventLifecycleProvider, fragmentEvenLifecycleProvider);
        this.view = view;
        biz = new LoginBiz();
    }

    @Override
    public void login(String mobile, String password) {
        biz.login(mobile, password)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                })
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // Trace: status 1 calls onLogin(true, user); status -999 shows the network
                        // notice; any other status, such as 0, shows user.getMessage(). None of
                        // these branches dismisses loading, which is left to the completion
                        // action.
                        int status = isResponseOK(user);
                        if (status == 1) {
                            if (view != null) {
                                view.onLogin(true, user);
                            }
                        } else {
                            if (status == -999){
                                if (view != null) {
                                    view.showNotice("网络异常请稍后再试");
                                }
                            }else{
                                if (view != null) {
                                    view.showNotice(user.getMessage());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error skips the completion action, so loading must be dismissed here
                        // before the notice appears.
                        if (view != null) {
                            view.dismissloading();
                            view.showNotice("网络异常请稍后再试");
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view != null){
                            view.dismissloading();
                        }
                    }
                });
    }

    @Override
    public void wxlogin(String openid) {
        // The second argument is fixed to "app". The parameter is named openid here, though the
        // contract calls it code.
        biz.wxLogin(openid,"app")
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                })
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        int status = isResponseOK(user);
                        if (status == 1) {
                            if (view != null) {
                                view.onWxLogin(true, user);
                            }
                        } else {
                            if (status == -999){
                                if (view != null) {
                                    view.showNotice("网络异常请稍后再试");
                                }
                            }else{
                                if (view != null) {
                                    view.showNotice(user.getMessage());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.dismissloading();
                            view.showNotice("网络异常请稍后再试");
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view != null){
                            view.dismissloading();
                        }
                    }
                });
    }
}
