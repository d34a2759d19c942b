/*
 * Sends the code and cashkey through ModifyPasswordStepTwoBiz and reports to the view only on
 * success. A result of 1 from isResponseOK calls onModifyPasswordStepTwo with true. A result of
 * -999 shows the fixed network message, and other codes show the server message, with no view
 * callback in either case.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.ModifyPasswordStepTwoBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ModifyPasswordStepTwoPresenter extends BasePresenter implements ModifyPasswordStepTwoContract.Presenter {

    private ModifyPasswordStepTwoContract.View view;
    private ModifyPasswordStepTwoBiz mModifyPasswordStepTwoBiz;

    public ModifyPasswordStepTwoPresenter(ModifyPasswordStepTwoContract.View view, LifecycleProvider<ActivityEvent> activityLifeProvider, LifecycleProvider<FragmentEvent> fragmentLifeProvider) {
        super(view, activityLifeProvider, fragmentLifeProvider);
        this.view = view;
        mModifyPasswordStepTwoBiz = new ModifyPasswordStepTwoBiz();
    }

    @Override
    public void modifyPasswordStepTwo(String code, String cashkey) {
        // The loading dialog opens when the request is subscribed and is closed only by the error
        // or completion callback, not after a response arrives.
        mModifyPasswordStepTwoBiz.modifyPasswordStepTwo(code, cashkey).compose(this.<BaseData>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    // Named code1 because the parameter code is still in scope inside the lambda.
                    int code1 = this.isResponseOK(data);
                    if (code1 == 1) {
                        if (view != null) {
                            view.onModifyPasswordStepTwo(true, data);
                        }
                    } else if (code1 == -999) {
                        showError(code1, "网络异常，请稍后再试");
                    } else {
                        showError(code1, data.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
