/*
 * Fetches a group's members through GroupChatSettingBiz and hands the outcome to
 * GroupChatPersonContract.View. The loading indicator is shown while the request runs.
 */
package com.calneto.guqu.imchat.presenter;

import com.calneto.guqu.imchat.biz.GroupChatSettingBiz;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Loads every member of a group: no chat target narrows the list. A failed reply reports false
 * with no list, and the server's code and message go to showError.
 */
public class GroupChatPersonPresenter extends BasePresenter implements GroupChatPersonContract.Presenter {

    private final GroupChatSettingBiz biz = new GroupChatSettingBiz();
    private final GroupChatPersonContract.View view;

    public GroupChatPersonPresenter(GroupChatPersonContract.View view, LifecycleProvider<ActivityEvent> activityProvider, LifecycleProvider<FragmentEvent> fragmentProvider) {
        super(activityProvider, fragmentProvider);
        this.view = view;
    }

    @Override
    public void getGroupPersonList(String group_id) {
        // Empty target and transfer filters ask for the whole list. The binding drops the reply
        // once the activity is destroyed or the fragment detached. doFinally hides the loader
        // after success, after error or on disposal.
        biz.getGroupPersonList(group_id, "", "")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .doFinally(view::dismissLoading)
                .subscribe(model -> {
                    // Example: code 1 with null data counts as failure, so the view gets false and
                    // null, and showError then receives code 1 with the server's message. On a
                    // network error only showError runs.
                    boolean ok = model != null && model.getCode() == 1 && model.getData() != null;
                    view.groupPerson(ok, ok ? model.getData().getList() : null);
                    if (!ok && model != null) view.showError(model.getCode(), model.getMessage());
                }, e -> view.showError(-999, "网络异常，请稍后再试"));
    }
}
