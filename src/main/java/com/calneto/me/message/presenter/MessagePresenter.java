/*
 * Fetches message groups, a paged message list and a mark-all action from MessageBiz, each as an
 * Rx stream tied to the activity or fragment DESTROY event. Each response goes through
 * isResponseOK, which sends it either to the view's success callback or to showError. Group
 * results also go to a second, optional view set through setMessageView. Loading is shown before
 * each request and dismissed on the next value, on error and on completion.
 */
package com.calneto.me.message.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.message.biz.MessageBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MessagePresenter extends BasePresenter implements MessageContract.presenter {

    MessageContract.View view;
    /**
     * Extra listener that only receives group results. It is null until setMessageView is called.
     */
    MessageContract.View messageView;
    MessageBiz biz;

    public MessagePresenter(MessageContract.View view, LifecycleProvider<ActivityEvent> lifecycleProvider,
                            LifecycleProvider<FragmentEvent> fragmentLifecycleProvider) {
        // Either provider may be null. OptionalMessageFragment passes null for the activity one.
        super(lifecycleProvider, fragmentLifecycleProvider);
        this.view = view;
        this.biz = new MessageBiz();
    }

    public void setMessageView(MessageContract.View messageView) {
        this.messageView= messageView;
    }

    @Override
    public void getMessageGroupList() {
        // This method checks view for null before each use. getMessageListData and allLookMessage
        // call it directly, so they need a non-null view.
        if (view != null) view.showLoading();
        // bindUntilEvent is given both DESTROY events, so the stream is tied to whichever
        // lifecycle provider is present.
        biz.getMessageGroup()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(messageGroup -> {
                    isResponseOK(messageGroup, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (MessagePresenter.this.view != null)
                                MessagePresenter.this.view.messageGroupSuccess(true, messageGroup.getData().getList());
                            if(MessagePresenter.this.messageView != null) {
                                MessagePresenter.this.messageView.messageGroupSuccess(true, messageGroup.getData().getList());
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            MessagePresenter.this.showError(code, message);
                        }
                    });
                    // dismissLoading runs here and again in onComplete. A view's dismissLoading
                    // must therefore tolerate being called twice for one request.
                    if (MessagePresenter.this.view != null) view.dismissLoading();

                }, e -> {
                    if (MessagePresenter.this.view != null) {
                        // Transport failures reach the view as showError with the fixed code -999
                        // and a fixed message. OptionalMessageFragment reacts by failing the
                        // refresh and load-more indicators and rolling its page back.
                        view.showError(-999, "网络异常，请稍后再试");
                        view.dismissLoading();
                    }
                }, () -> {
                    if (MessagePresenter.this.view != null) {
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void getMessageListData(int categoryId, int page, int pageSize) {
        view.showLoading();
        biz.getMessageList(categoryId, page, pageSize)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(message -> {
                    isResponseOK(message, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (MessagePresenter.this.view != null)
                                MessagePresenter.this.view.getMessageListSuccess(true, message.getData().getList());
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            MessagePresenter.this.showError(code, message);
                        }
                    });
                    view.dismissLoading();

                },e -> {
                    // Same fixed -999 error as the group request, without the null check.
                    view.showError(-999, "网络异常，请稍后再试");
                    view.dismissLoading();
                },()->{
                    view.dismissLoading();
                });
    }

    @Override
    public void allLookMessage() {
        view.showLoading();
        biz.allLookMessage()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(message -> {
                    isResponseOK(message, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (MessagePresenter.this.view != null)
                                MessagePresenter.this.view.allLookMessage(message.getMessage());
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            MessagePresenter.this.showError(code, message);
                        }
                    });
                    view.dismissLoading();

                },e -> {
                    view.showError(-999, "网络异常，请稍后再试");
                    view.dismissLoading();
                },()->{
                    view.dismissLoading();
                });
    }
}
