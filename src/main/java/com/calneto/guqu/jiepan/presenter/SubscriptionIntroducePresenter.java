/*
 * Runs two requests for one group id and reports to the view given at construction. getGroupInfo
 * goes through GroupChatSettingBiz and subscribe through SubscriptionBiz. Each shows loading when
 * it subscribes and treats only code 1 with non-null data as success. A stream error becomes
 * showError(-999, null).
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.guqu.imchat.biz.GroupChatSettingBiz;
import com.calneto.guqu.jiepan.biz.SubscriptionBiz;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Consumer;

public class SubscriptionIntroducePresenter extends BasePresenter implements SubscriptionIntroduceContract.presenter {
    SubscriptionBiz biz = new SubscriptionBiz();
    GroupChatSettingBiz groupBiz = new GroupChatSettingBiz();

    SubscriptionIntroduceContract.View view;

    /**
     * The view is fixed at construction. Both methods return early without sending any request
     * when it is null.
     */
    public SubscriptionIntroducePresenter(SubscriptionIntroduceContract.View view, LifecycleProvider<ActivityEvent> provider_activity, LifecycleProvider<FragmentEvent> provider_fragment) {
        super(provider_activity, provider_fragment);
        this.view = view;
    }

    @Override
    public void subscribe(String groud_id) {
        if (view == null) return;

        biz.subscribe(groud_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .doFinally(() -> view.dismissLoading())
                .subscribe(data -> {
                    // Any other reply is dropped without showing an error, and the view's
                    // subscribe callback is not called.
                    if (data != null && data.getCode() == 1 && data.getData()!= null) {
                        view.subscribe();
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer keeps RxJava from sending the failure to its
                    // global handler. The error is then reported to the view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(-999L, null);
                    }
                });


    }

    @Override
    public void getGroupInfo(String groud_id) {
        if (view == null) return;
        groupBiz.getGroupInfo(groud_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(model -> {
                    // Any reply that fails this check calls initFinish(false, null) first, then
                    // calls showError only when a model exists.
                    if (model != null && model.getCode() == 1 && model.getData() != null && model.getData() != null){
                        view.initFinish(true, model.getData());
                    }else {
                        view.initFinish(false, null);
                        if (model != null){
                            view.showError(model.getCode(), model.getMessage());
                        }
                    }
                },  e->{
                    view.dismissLoading();
                    view.showError(-999L,null);
                } , () -> view.dismissLoading());
    }
}
