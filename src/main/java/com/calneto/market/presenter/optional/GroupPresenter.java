/*
 * Sends custom-group requests through GroupBiz and turns each response into a GroupView callback
 * or an error. The view is not a constructor argument, so setView must run before any request;
 * only getGroupList returns without requesting when no view is set. Every request is bound to the
 * activity or fragment DESTROY event; a stream error shows -999 with the generic network text, and
 * completion calls dismissLoading. Each success handler sorts the response by isResponseOK: 1
 * calls the matching success method, -999 shows the network text, and anything else shows the
 * server's message.
 */
package com.calneto.market.presenter.optional;

import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.optional.GroupBiz;
import com.calneto.market.model.optional.OptionalGroupModel;
import com.calneto.market.model.optional.OptionalGroupSelectedModel;
import com.calneto.market.presenter.optional.impl.GroupView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class GroupPresenter extends BasePresenter implements GroupContract.presenter {

    GroupBiz biz;
    /**
     * Set only through setView; the success handlers check it for null before each call.
     */
    GroupView view;

    public GroupPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider1, LifecycleProvider<FragmentEvent> lifecycleProvider2) {
        super(lifecycleProvider1, lifecycleProvider2);
        biz = new GroupBiz();
    }

    public void setView(GroupView view) {
        this.view = view;
    }

    @Override
    public void getGroupList() {
        // With no view attached nothing is requested, so no result arrives without a receiver.
        if (view == null) return;

        biz.getGroupList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::groupListSuccess,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());

    }

    @Override
    public void addGroup(String groupName) {
        biz.addGroup(groupName,"1")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::addGroupSuccess,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());
    }

    @Override
    public void updateGroupName(int gid, String groupName) {
        biz.updateGroupName(gid, groupName)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::updateNameSuccess,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());
    }

    @Override
    public void deleteGroup(int gid, int type) {
        // type is captured in the lambda because deleteGroupSuccess needs it to choose toTop and
        // the response does not carry it.
        biz.deleteGroup(gid, type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> deleteGroupSuccess(data, type),
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());
    }

    @Override
    public void sortGroup(int groupType, String groupSort) {
        biz.sortGroup(groupType,groupSort)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::sortGroupSuccess,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());
    }

    @Override
    public void getCheckStockGroupList(String sCode) {
        // The result reaches the view through groupListSuccess, the same callback getGroupList
        // uses, so both lists arrive the same way with toTop true.
        biz.getCheckStockGroupList(sCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::checkStockGroupListSuccess,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());

    }

    @Override
    public void editGroupStock(String stockCodes, String groupIds) {
        biz.editGroupStock(stockCodes, groupIds)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::editGroupStockSuccess,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());

    }
    private void groupListSuccess(OptionalGroupModel model){

        int code = isResponseOK(model);
        if (code == 1) {
            // Only the list inside the model's data is passed on.
            if (view != null) view.groupListSuccess(true, model.getData().getList());
        } else if (code == -999) {
            if (view != null) view.showError(code, "网络异常，请稍后再试");
        } else {
            if (view != null) view.showError(code, model.getMessage());

        }
    }
    private void addGroupSuccess(BaseData data){
        int code = isResponseOK(data);
        if (code == 1) {
            // The response payload is handed to the view as the new group's gid.
            if (view != null) view.addGroupSuccess(true,data.getData());
        } else if (code == -999) {
            if (view != null) view.showError(code, "网络异常，请稍后再试");
        } else {
            if (view != null) view.showError(code, data.getMessage());

        }
    }
    private void updateNameSuccess(BaseStringData data){
        int code = isResponseOK(data);
        if (code == 1) {
            if (view != null) view.updateGroupNameSuccess(true);
        } else if (code == -999) {
            if (view != null) view.showError(code, "网络异常，请稍后再试");
        } else {
            if (view != null) view.showError(code, data.getMessage());

        }
    }
    private void deleteGroupSuccess(BaseStringData data,int type){
        int code = isResponseOK(data);
        if (code == 1) {
            // toTop follows the delete type: type 0 gives true, and any other type, such as 1,
            // gives false.
            if (view != null) view.deleteGroupSuccess(type == 0);
        } else if (code == -999) {
            if (view != null) view.showError(code, "网络异常，请稍后再试");
        } else {
            if (view != null) view.showError(code, data.getMessage());

        }
    }
    private void sortGroupSuccess(BaseStringData data){
        int code = isResponseOK(data);
        if (code == 1) {
            if (view != null) view.sortGroupSuccess(true);
        } else if (code == -999) {
            if (view != null) view.showError(code, "网络异常，请稍后再试");
        } else {
            if (view != null) view.showError(code, data.getMessage());

        }
    }

    /**
     * Unlike groupListSuccess, it passes data.getData() straight through, because this model's
     * payload is itself the group list.
     */
    private void checkStockGroupListSuccess(OptionalGroupSelectedModel data){
        int code = isResponseOK(data);
        if (code == 1) {
            if (view != null) view.groupListSuccess(true, data.getData());
        } else if (code == -999) {
            if (view != null) view.showError(code, "网络异常，请稍后再试");
        } else {
            if (view != null) view.showError(code, data.getMessage());

        }
    }

    private void editGroupStockSuccess(BaseStringData data){
        int code = isResponseOK(data);
        if (code == 1) {
            // The server's data string, not a fixed text, becomes the message shown to the view.
            if (view != null) view.editGroupStockSuccess(data.getData());
        } else if (code == -999) {
            if (view != null) view.showError(code, "网络异常，请稍后再试");
        } else {
            if (view != null) view.showError(code, data.getMessage());

        }
    }
}
