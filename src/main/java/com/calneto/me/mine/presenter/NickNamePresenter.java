/*
 * Sends a nickname change through NickNameBiz and reports the result to the View. The request
 * shows a loading dialog when subscribed and is bound to the activity DESTROY and fragment DETACH
 * events. The code returned by isResponseOK then chooses between the onModifyNickName callback and
 * showError.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.NickNameBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class NickNamePresenter extends BasePresenter implements NickNameContract.Presenter {

    private NickNameContract.View view;
    private NickNameBiz nickNameBiz;

    public NickNamePresenter(NickNameContract.View view, LifecycleProvider<ActivityEvent> activityLifecycle, LifecycleProvider<FragmentEvent> fragmentLifecycle) {
        super(view, activityLifecycle, fragmentLifecycle);
        this.view = view;
        nickNameBiz = new NickNameBiz();
    }

    @Override
    public void modifyNickName(String nickName) {
        // Code 1 passes the whole response to the view, -999 shows the fixed network message, and
        // any other code shows the server's message. The dialog is dismissed only in the error and
        // completion callbacks.
        nickNameBiz.modifyNickName(nickName)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    int code = isResponseOK(baseData);
                    if (code==1){
                        if (view!=null){
                            view.onModifyNickName(true,baseData);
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
