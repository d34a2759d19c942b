/*
 * Submits a profile change through PersonalProfileBiz and reports the result to the View. It
 * follows the shared request flow: a loading dialog on subscribe, binding to DESTROY and DETACH,
 * then branching on the code from isResponseOK.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.PersonalProfileBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PersonalProfilePresenter extends BasePresenter implements PersonalProfileContract.Presenter{
    private PersonalProfileBiz mPersonalProfileBiz;
    private PersonalProfileContract.View view;
    public PersonalProfilePresenter(PersonalProfileContract.View view, LifecycleProvider<ActivityEvent> activityLifecycle, LifecycleProvider<FragmentEvent> fragmentLifecycle) {
        super(view, activityLifecycle, fragmentLifecycle);
        this.view = view;
        mPersonalProfileBiz=new PersonalProfileBiz();
    }

    @Override
    public void ModifyPersonalProfile(String path) {
        // path is forwarded as is. Code 1 gives the whole BaseData to onModifyPersonalProfile,
        // -999 shows the fixed network message, and other codes show the server message. The
        // dialog is dismissed in the error and completion callbacks, not in the success branch.
        mPersonalProfileBiz.modifyPersonalProfile(path)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    int code = isResponseOK(baseData);
                    if (code==1){
                        if (view!=null){
                            view.onModifyPersonalProfile(true,baseData);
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
}
