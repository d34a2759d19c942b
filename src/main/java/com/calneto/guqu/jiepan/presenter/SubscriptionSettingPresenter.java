/*
 * Presenter for a subscription settings screen that sends each request (pin, mute, group mute,
 * dialog status, unsubscribe, group info, mute status) to a business object and reports the reply
 * to one view. Every public method returns at once when no view is set. Each stream is bound to
 * the activity DESTROY or fragment DETACH event, so no result is delivered after either one. A
 * reply counts as success only when its code is 1, and in most methods only when its data is also
 * non-null. Failed replies pass the server code and message to showError, and stream errors pass
 * -999 with a null message.
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.guqu.imchat.biz.ChatBiz;
import com.calneto.guqu.imchat.biz.GroupChatSettingBiz;
import com.calneto.guqu.imchat.biz.IChatBiz;
import com.calneto.guqu.jiepan.biz.SubscriptionBiz;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Consumer;

public class SubscriptionSettingPresenter extends BasePresenter implements SubscriptionSettingContract.presenter {

    /**
     * Serves pin, mute, unsubscribe and mute-status requests; group mute and group info go through
     * groupBiz instead.
     */
    SubscriptionBiz biz = new SubscriptionBiz();
    /**
     * Used only by getDialogStatus.
     */
    IChatBiz mChatBiz = new ChatBiz();
    //群信息
    GroupChatSettingBiz groupBiz = new GroupChatSettingBiz();

    /**
     * Receives every result; while it is null, every public method does nothing.
     */
    SubscriptionSettingContract.View view;

    /**
     * Both lifecycle providers go to the base class, which bindUntilEvent uses to stop delivery on
     * DESTROY or DETACH.
     */
    public SubscriptionSettingPresenter(SubscriptionSettingContract.View view, LifecycleProvider<ActivityEvent> lifecycle, LifecycleProvider<FragmentEvent> lifecycles) {
        super(lifecycle, lifecycles);
        this.view = view;
    }

    @Override
    public void topSet(String id, String schemeId,  int type) {
        if (view == null)
            return;
        biz.topSet(id, schemeId, type)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(data -> {
                            // A reply with code 1 but null data is treated as a failure, so
                            // setTop(false, null, type) is called.
                            if (data != null && data.getCode() == 1 && data.getData() != null) {
                                view.setTop(true, data.getData(), type);
                            } else {
                                // The view hears the outcome even on failure, with the requested
                                // type echoed back.
                                view.setTop(false, null, type);
                                // A null reply still reports false to the view but shows no error
                                // message.
                                if (data != null)
                                    view.showError(data.getCode(), data.getMessage());
                            }
                        }
                        , e -> {
                            // On a stream error setTop is not called at all; only the generic -999
                            // error reaches the view.
                            view.showError(-999, null);
                        }
                );
    }

    @Override
    public void disturbSet(String id, String schemeId,  int type) {
        if (view == null)
            return;
        biz.disturbSet(id, schemeId, type)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(data -> {
                            // Same success rule as topSet: code 1 and non-null data.
                            if (data != null && data.getCode() == 1 && data.getData() != null) {
                                view.setDisturb(true, data.getData(), type);
                            } else {
                                view.setDisturb(false, null, type);
                                if (data != null)
                                    view.showError(data.getCode(), data.getMessage());
                            }
                        }
                        , e -> {
                            view.showError(-999, null);
                        }
                );
    }

    @Override
    public void disturbSetIM(String id, String schemeId, int type) {
        if (view == null)
            return;
        // Group-chat mute uses groupBiz rather than biz and reports through setDisturbIM.
        groupBiz.disturbSet(id, schemeId, type)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(data -> {
                            if (data != null && data.getCode() == 1 && data.getData() != null) {
                                view.setDisturbIM(true, data.getData(), type);
                            } else {
                                view.setDisturbIM(false, null, type);
                                if (data != null)
                                    view.showError(data.getCode(), data.getMessage());
                            }
                        }
                        , e -> {
                            view.showError(-999, null);
                        }
                );
    }

    @Override
    public void getDialogStatus(String id, String schemeId) {
        if (view == null)
            return;

        // Loading is shown on subscribe, and doFinally hides it after success, error or disposal.
        mChatBiz.getDialogStatus(id, schemeId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .doFinally(() -> view.dismissLoading())
                .subscribe(data -> {
                            // Non-1 codes and null data are dropped without any callback to the
                            // view.
                            if (data != null && data.getCode() == 1) {
                                if (data.getData() != null) {
                                    view.getDialogStatus(data.getData());
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            // Stream errors are swallowed here, so the view gets no error for this
                            // request.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }
                );
    }

    @Override
    public void unsubscribe(String id) {
        if (view == null)
            return;
        biz.unsubscribe(id)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .doFinally(() -> view.dismissLoading())
                .subscribe(data -> {
                            // A code of 1 with null data neither calls unsubscribe nor reports an
                            // error.
                            if (data != null && data.getCode() == 1) {
                                if (data.getData() != null) {
                                    view.unsubscribe();
                                }
                            } else if (data != null) {
                                view.showError(data.getCode(), data.getMessage());
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showError(-999, null);
                            }
                        }
                );
    }

    @Override
    public void getGroupInfo(String id) {
        if (view == null)
            return;

        // There is no doFinally here, so loading is dismissed in the error and completion
        // callbacks instead.
        groupBiz.getGroupInfo(id)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(data -> {
                            // On failure, initFinish(false, null) runs before showError, so the
                            // view learns the result first.
                            if (data != null && data.getCode() == 1 && data.getData() != null) {
                                view.initFinish(true, data.getData());
                            } else {
                                view.initFinish(false, null);
                                if (data != null)
                                    view.showError(data.getCode(), data.getMessage());
                            }
                        }
                        , e -> {
                            view.dismissLoading();
                            view.showError(-999, null);
                        },
                        () -> view.dismissLoading()
                );
    }

    @Override
    public void getdisturb(String id) {
        if (view == null)
            return;
        // Unlike the setter methods, a failed reply does not call back with a false result; it
        // only reports the code and message.
        biz.getdisturb(id)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(data -> {
                            if (data != null && data.getCode() == 1 && data.getData() != null) {
                                view.getdisturb(data.getData());
                            } else {
                                view.showError(data.getCode(), data.getMessage());

                            }
                        }
                        , e -> {
                            view.dismissLoading();
                            view.showError(-999, null);
                        },
                        () -> view.dismissLoading()
                );
    }

}
