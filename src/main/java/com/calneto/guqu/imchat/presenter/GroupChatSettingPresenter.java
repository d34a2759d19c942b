package com.calneto.guqu.imchat.presenter;

import com.calneto.guqu.imchat.biz.GroupChatSettingBiz;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

/**
 * Loads a group's or a class's settings and members and changes its top and mute switches. A
 * reply reaches the view only with code 1 and data; any other reply reports failure and passes the
 * server's code and message to showError, and a network error reports -999.
 */
public class GroupChatSettingPresenter extends BasePresenter implements GroupChatSettingContract.Presenter {

    private final GroupChatSettingBiz biz = new GroupChatSettingBiz();
    private final GroupChatSettingContract.View view;

    public GroupChatSettingPresenter(GroupChatSettingContract.View view, LifecycleProvider<ActivityEvent> activityProvider, LifecycleProvider<FragmentEvent> fragmentProvider) {
        super(activityProvider, fragmentProvider);
        this.view = view;
    }

    @Override
    public void getGroupInfo(String group_id) {
        biz.getGroupInfo(group_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .doFinally(view::dismissLoading)
                .subscribe(model -> {
                    boolean ok = model != null && model.getCode() == 1 && model.getData() != null;
                    view.initFinish(ok, ok ? model.getData() : null);
                    if (!ok && model != null) view.showError(model.getCode(), model.getMessage());
                }, e -> view.showError(-999, "网络异常，请稍后再试"));
    }

    /**
     * target_id limits the list to the members that chat sees; the server's transfer filter is
     * left empty.
     */
    @Override
    public void getGroupPersonList(String group_id, String target_id) {
        biz.getGroupPersonList(group_id, target_id, "")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(model -> {
                    boolean ok = model != null && model.getCode() == 1 && model.getData() != null;
                    view.groupPerson(ok, ok ? model.getData().getList() : null);
                    if (!ok && model != null) view.showError(model.getCode(), model.getMessage());
                }, e -> {
                    view.groupPerson(false, null);
                    view.showError(-999, "网络异常，请稍后再试");
                });
    }

    @Override
    public void getChatInfo(String chat_id) {
        biz.getChatInfo(chat_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(model -> {
                    boolean ok = model != null && model.getCode() == 1 && model.getData() != null;
                    view.classChatInfo(ok, ok ? model.getData() : null);
                    if (!ok && model != null) view.showError(model.getCode(), model.getMessage());
                }, e -> view.showError(-999, "网络异常，请稍后再试"));
    }

    /**
     * tag_id is posted as target_id and chat_id as group_id, as GroupChatSettingBiz expects.
     */
    @Override
    public void disturbSet(String tag_id, String chat_id, final int status) {
        reply(biz.disturbSet(tag_id, chat_id, status), (ok, msg) -> view.setDisturb(ok, msg, status));
    }

    @Override
    public void topSet(String tag_id, String chat_id, final int status) {
        reply(biz.topSet(tag_id, chat_id, status), (ok, msg) -> view.setTop(ok, msg, status));
    }

    @Override
    public void clearChatMessage(String userId) {
        reply(biz.clearChatMessage(userId), view::clearMessage);
    }

    @Override
    public void exitGroup(String group_id) {
        reply(biz.exitGroup(group_id), view::exitGroup);
    }

    /**
     * A plain reply succeeds with code 1; done gets that and the server's message, and a failure
     * also goes to showError.
     */
    private void reply(Observable<BaseStringData> call, BiConsumer<Boolean, String> done) {
        call.compose(this.<BaseStringData>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(model -> {
                    boolean ok = model != null && model.getCode() == 1;
                    done.accept(ok, model == null ? null : model.getMessage());
                    if (!ok && model != null) view.showError(model.getCode(), model.getMessage());
                }, e -> view.showError(-999, "网络异常，请稍后再试"));
    }
}
