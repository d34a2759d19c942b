/*
 * Runs the two first-step password requests through ModifyPasswordBiz: getCode sends a mobile
 * number and modifyPassword sends a code. Both methods handle responses the same way. When
 * isResponseOK gives 1, the full response goes to the view as success; for -999 and other codes
 * the presenter only calls showError and the view is not called. Loading dialogs open on subscribe
 * and close on error or completion.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.ModifyPasswordBiz;
import com.calneto.me.mine.model.ModifyPasswordModel;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ModifyPasswordPresenter extends BasePresenter implements ModifyPasswordContract.Presenter {

    private ModifyPasswordContract.View view;
    private ModifyPasswordBiz mModifyPasswordBiz;

    public ModifyPasswordPresenter(ModifyPasswordContract.View view, LifecycleProvider<ActivityEvent> activityLifeProvider, LifecycleProvider<FragmentEvent> fragmentLifeProvider) {
        super(view, activityLifeProvider, fragmentLifeProvider);
        this.view = view;
        mModifyPasswordBiz = new ModifyPasswordBiz();
    }


    @Override
    public void getCode(String mobile) {
        // A success response reaches the view as BaseData. The dialog is not closed in this
        // callback; it waits for completion.
        mModifyPasswordBiz.getCode(mobile).compose(this.<BaseData>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    int code = this.isResponseOK(data);
                    if (code == 1) {
                        if (view != null) {
                            view.onGetCode(true, data);
                        }
                    } else if (code == -999) {
                        showError(code, "网络异常，请稍后再试");
                    } else {
                        showError(code, data.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void modifyPassword(String code) {
        mModifyPasswordBiz.modifyPassword(code).compose(this.<ModifyPasswordModel>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    // A lambda cannot declare a local named code while the parameter code is in
                    // scope, so the reply code is named code1; a value of 1 means success.
                    int code1 = this.isResponseOK(data);
                    if (code1 == 1) {
                        if (view != null) {
                            view.onModifyPassword(true, data);
                        }
                    } else if (code1 == -999) {
                        showError(code1, "网络异常，请稍后再试");
                    } else {
                        showError(code1, data.getMessage());
                    }
                }, throwable -> {
                    // A thrown error shows the network message with code -999 and does not call
                    // onModifyPassword, so the view never receives a false result.
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
