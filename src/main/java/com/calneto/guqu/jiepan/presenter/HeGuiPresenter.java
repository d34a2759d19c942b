/*
 * Carries out the requests declared by HeGuiContract.presenter. Each public method starts one call
 * on its JiePanBiz, ends the stream at the host's destroy event, and sends the reply to the view
 * stored by setView. Every method follows the same path. A response goes through the base
 * isResponseOK check and reaches either a named success callback or showError with the response's
 * code and message. A stream error becomes showError(-999, ...), and completion calls
 * dismissLoading. No method here shows loading, and results never return to the caller, only to
 * the view.
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.guqu.jiepan.biz.JiePanBiz;
import com.calneto.guqu.jiepan.presenter.impl.JiePanView;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class HeGuiPresenter extends BasePresenter implements HeGuiContract.presenter {

    /**
     * Only setView assigns this field, and every callback below dereferences it, so setView must
     * run before any request's response arrives.
     */
    JiePanView view;

    /**
     * Each presenter instance gets its own business object. Every method below makes one of its
     * calls and subscribes to the result.
     */
    JiePanBiz biz = new JiePanBiz();

    /**
     * Both lifecycle providers go to the base presenter, whose bindUntilEvent ends each request
     * when either host reaches its DESTROY event.
     */
    public HeGuiPresenter(LifecycleProvider<ActivityEvent> provider_activity, LifecycleProvider<FragmentEvent> provider_fragment) {
        super(provider_activity, provider_fragment);
    }

    @Override
    public void setView(JiePanView view) {
        this.view = view;
    }


    @Override
    public void addup(int live_id, int type, int time) {
        // Passes all three arguments to the biz unchanged. isResponseOK then reads the response
        // model and chooses between onSuccess and onFailure.
        biz.addup(live_id, type, time)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.addupSuccess();
                            }

                            // Every onFailure in this class shows model.getMessage() with the code
                            // it was given and ignores its own msg parameter.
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
    public void sendRedBagMessage(int liveId, String content, int type, String price) {
        // price is not sent with the request. It stays in the closure and is handed back unchanged
        // on success, so a price of "5" comes back as "5".
        biz.sendRedBagMessage(liveId, content, type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.sendRedBagMessageSuccess(price);
                            }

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
    public void addGroupChatSuccess(int live_id) {
        // Sends the join request through biz.addGroupChat. The view method of the same name is
        // called only after isResponseOK passes.
        biz.addGroupChat(live_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.addGroupChatSuccess();
                            }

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
    public void commit(int live_id, String content) {
        // On success the view gets back the submitted content together with the response model
        // itself, which the contract types as BaseLongData.
        biz.commit(live_id, content)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.commitSuccess(content, model);
                            }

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
    public void getCommentList(int live_id, long time, int page, int size) {
        // time, page and size go straight to the biz call. A reply carrying page_time P and list L
        // reaches the view as getCommentListSuccess(P, L).
        biz.getCommentList(live_id, time, page, size)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.getCommentListSuccess(model.getData().getPage_time(), model.getData().getList());
                            }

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
    public void getTeacherList() {
        // Takes no arguments, and only the list inside the response data reaches the view.
        biz.getTeacherList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.getTeacherListSuccess(model.getData().getList());
                            }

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
    public void getLiveState(int liveId, boolean isRestart) {
        // isRestart is never sent with the request. It is captured in the closure and given back
        // unchanged with the state data, so true in gives true out.
        biz.getLiveState(liveId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.getLiveStateSuccess(model.getData(), isRestart);
                            }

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
    public void getLiveMessageList(int liveId, int page, int size) {
        // Unwraps the message list from the response data and passes only that list to the view.
        biz.getLiveMessageList(liveId, page, size)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.getLiveMessageListSuccess(model.getData().getList());
                            }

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
    public void liveComein(String liveId) {
        // Sends the String live id as given. The success callback carries no data from the
        // response.
        biz.liveComein(liveId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.liveComeinSuccess();
                            }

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
    public void liveLeave(String liveId) {
        // Follows the same flow as liveComein and ends in liveLeaveSuccess. The two calls are
        // independent, so nothing here checks that an enter came before a leave.
        biz.liveLeave(liveId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.liveLeaveSuccess();
                            }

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
    public void getLiveAd(int live_id) {
        // Passes the whole response data object to the view instead of unwrapping a list.
        biz.getLiveAd(live_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(
                        model -> isResponseOK(model, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                view.getLiveAdSuccess(model.getData());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                view.showError(code, model.getMessage());
                            }
                        }),
                        e -> view.showError(-999, "网络异常，请稍后再试"),
                        () -> view.dismissLoading()
                );
    }
}
