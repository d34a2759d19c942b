/*
 * Loads and updates message push settings through MessageSettingBiz, each as an Rx stream tied to
 * the activity or fragment DESTROY event. Each response goes through isResponseOK, which sends it
 * either to the view's success callback or to showError. Loading is shown before each request and
 * dismissed on the next value, on error and on completion.
 */
package com.calneto.me.message.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.message.biz.MessageSettingBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MessageSettingPresenter extends BasePresenter implements MessageSettingContract.presenter {

    MessageSettingContract.View view;
    MessageSettingBiz biz;

    public MessageSettingPresenter(MessageSettingContract.View view, LifecycleProvider<ActivityEvent> lifecycleProvider,
                                   LifecycleProvider<FragmentEvent> fragmentLifecycleProvider) {
        super(lifecycleProvider, fragmentLifecycleProvider);
        // Both request methods call view.showLoading directly, so view must not be null.
        this.view = view;
        this.biz = new MessageSettingBiz();
    }

    @Override
    public void getPushSetting() {
        view.showLoading();
        biz.getPushSetting()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(messageSetting -> {
                    isResponseOK(messageSetting, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            // view is checked for null here but not in the error and completion
                            // handlers below.
                            if (MessageSettingPresenter.this.view != null)
                                MessageSettingPresenter.this.view.getPushSettingSuccess(true, messageSetting.getData().getList());
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            MessageSettingPresenter.this.showError(code, message);
                        }
                    });
                    // dismissLoading also runs in onComplete, so one successful request dismisses
                    // loading twice.
                    view.dismissLoading();

                }, e -> {
                    // Transport failures reach the view with the fixed code -999 and a fixed
                    // message. Server-side failures go through onFailure with the server's own
                    // code.
                    view.showError(-999, "网络异常，请稍后再试");
                    view.dismissLoading();
                }, () -> view.dismissLoading());
    }

    @Override
    public void pushSetting(int pushSetting, int quanid) {
        view.showLoading();
        biz.pushSetting(pushSetting, quanid)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(message -> {
                    isResponseOK(message, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (MessageSettingPresenter.this.view != null)
                                MessageSettingPresenter.this.view.pushSettingSuccess(message.getMessage());
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            MessageSettingPresenter.this.showError(code, message);
                        }
                    });
                    view.dismissLoading();

                },e->{
                    view.showError(-999, "网络异常，请稍后再试");
                    view.dismissLoading();
                }, () -> view.dismissLoading());

    }
}
