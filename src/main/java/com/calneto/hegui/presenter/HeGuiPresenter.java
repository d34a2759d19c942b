/*
 * Runs four network calls through HeGuiBiz and routes each outcome to the HeGuiView given by
 * setView. Every call has the same shape. The Observable from biz is bound to the Activity or
 * Fragment DESTROY event, and each response goes through isResponseOK with a CodeListener that
 * picks the success or failure view method. A thrown error shows code -999 with a fixed
 * network-error message, and completion dismisses loading. None of the four shows loading first.
 */
package com.calneto.hegui.presenter;

import com.calneto.hegui.biz.HeGuiBiz;
import com.calneto.hegui.presenter.impl.HeGuiView;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class HeGuiPresenter extends BasePresenter implements HeGuiContract.presenter {

    HeGuiBiz biz = new HeGuiBiz();
    /**
     * The constructor does not set this, so setView must run before any response arrives, or the
     * callbacks dereference null.
     */
    HeGuiView view;

    public void setView(HeGuiView view) {
        this.view = view;
    }

    public HeGuiPresenter(LifecycleProvider<ActivityEvent> lifecycle, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        super(lifecycle, lifecycleProvider);
    }

    @Override
    public void getAuthenticationVideoInfo() {
        // bindUntilEvent limits the subscription to the Activity or Fragment life up to DESTROY,
        // so no view callback runs after that event.
        biz.getAuthenticationVideoInfo()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(stock -> isResponseOK(stock, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        view.authenticationVideoInfoSuccess(stock);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Shows the message carried in the response itself, and the listener's
                        // message argument is not used.
                        view.showError(code, stock.getMessage());
                    }
                }), throwable -> {
                    // In RxJava, error and completion are exclusive, so on this path the
                    // completion handler's dismissLoading never runs.
                    view.showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    view.dismissLoading();
                });
    }

    @Override
    public void rejectOffHook(int id) {
        biz.rejectOffHook(id).compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(stock -> isResponseOK(stock, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        // Only the success signal reaches the view, and the response body is not
                        // passed on.
                        view.rejectOffHookSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, stock.getMessage());
                    }
                }), throwable -> {
                    view.showError(-999, "网络异常，请稍后再试");
                }, () -> {

                    view.dismissLoading();

                });
    }

    //获取视频认证状态
    @Override
    public void checkVideoStatus(int id) {
        biz.checkVideoStatus(id).compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(videoStatusModel -> isResponseOK(videoStatusModel, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        // Falls back to 0 when data is null, so a response with no data reports 0
                        // and one whose data has status 2 reports 2.
                        view.checkVideoStatusSuccess(videoStatusModel.getData() != null ? videoStatusModel.getData().getStatus() : 0);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, videoStatusModel.getMessage());
                    }
                }), throwable -> {
                    view.showError(-999, "网络异常，请稍后再试");
                }, () -> {

                    view.dismissLoading();

                });
    }

    @Override
    public void getIDCardType() {
        biz.getIDCardType().compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(IDCardType -> isResponseOK(IDCardType, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        // getData() is handed over without a null check.
                        view.getIDCardType(IDCardType.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, IDCardType.getMessage());
                    }
                }), throwable -> {
                    view.showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    view.dismissLoading();
                });
    }

}
