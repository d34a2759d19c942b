/*
 * Loads a paged IM message list for a String id through SubscriptionBiz and hands only the list to
 * the view given at construction. A response goes through the base isResponseOK check to reach
 * either the success callback or showError. The stream ends at the host's destroy event.
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.guqu.jiepan.biz.SubscriptionBiz;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.listener.IMMessageListener;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * Also implements the IM SDK message listener, with every callback left empty, so an instance
 * ignores any IM event it receives.
 */
public class SubscriptionPresenter extends BasePresenter implements SubscriptionContract.presenter,IMMessageListener {

    SubscriptionContract.View view;

    SubscriptionBiz biz = new SubscriptionBiz();

    public SubscriptionPresenter(SubscriptionContract.View view, LifecycleProvider<ActivityEvent> provider_activity, LifecycleProvider<FragmentEvent> provider_fragment) {
        super(provider_activity, provider_fragment);
        this.view = view;
    }
    
    @Override
    public void getLiveMessageList(String liveId,int page, int size, long pageTime) {
        // All four arguments pass to the biz unchanged. Loading is dismissed only when the stream
        // completes, and a stream error is shown as -999 with a fixed network-error message.
        biz.getLiveMessageList(liveId,page, size, pageTime)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.getLiveMessageListSuccess(model.getData().getList());
                            }

                            // Shows the response's own message, not the msg argument.
                            @Override
                            public void onFailure(int code, String msg) {
                                view.showError(code, model.getMessage());
                            }
                        }),
                        e -> view.showError(-999, "网络异常，请稍后再试"),
                        () -> view.dismissLoading()
                );
    }

    @Override
    public void onReceiveWithDrawMessage(List<IMMessage> messages) {

    }

    @Override
    public void onGetHistoryMessage(List<IMMessage> messages) {

    }

    @Override
    public void onCurrentConversationRecevieNewMessage(List<IMMessage> messages) {


    }

    @Override
    public void onMessageStatus(IMMessage message) {

    }

    @Override
    public void onSendMessage(IMMessage message) {

    }

    @Override
    public void onDeletedMessage(IMMessage message, boolean isSuccess) {

    }
}
