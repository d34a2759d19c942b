/*
 * Drives the ID card flow with seven calls on IDCardInfoBiz, each bound to the Activity or
 * Fragment DESTROY event. Each result is checked with isResponseOK and routed to the
 * IDCardInfoContract.View given at construction. Three calls show loading first: front-side
 * recognition, fetching the card info and posting it. The other four only dismiss loading. A
 * thrown error shows code -999 with a fixed network-error message, except in the two image
 * recognition calls, which only hide loading or do nothing.
 */
package com.calneto.hegui.presenter;

import com.calneto.hegui.biz.IDCardInfoBiz;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class IDCardInfoPresenter extends BasePresenter implements IDCardInfoContract.presenter {


    /**
     * One biz instance per presenter, and every request goes through it.
     */
    IDCardInfoBiz biz = new IDCardInfoBiz();

    IDCardInfoContract.View view;

    /**
     * The view is fixed here, unlike in HeGuiPresenter, so callbacks cannot find it unset.
     */
    public IDCardInfoPresenter(IDCardInfoContract.View view, LifecycleProvider<ActivityEvent> lifecycle, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        super(lifecycle, lifecycleProvider);
        this.view = view;
    }

    @Override
    public void getIDCardInfoImageFont(String imgUrl) {
        view.showLoading();
        // bindUntilEvent drops the subscription on DESTROY, so a response arriving later never
        // touches the view.
        biz.getIDCardInfoImageFont(imgUrl).compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> isResponseOK(data, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        view.IDCardInfoImageFontSuccess(data.getData());
                        // The completion handler also calls dismissLoading after the item, so on
                        // success it runs twice.
                        view.dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Shows the response's own message, and the listener's message argument is
                        // unused.
                        view.showError(code, data.getMessage());
                        view.dismissLoading();
                    }
                }), throwable -> {
                    // Error and completion are exclusive, so this is the only place loading is
                    // hidden after a failure, and no error message is shown.
                    view.dismissLoading();
                }, () -> {
                    view.dismissLoading();
                });
    }

    @Override
    public void getIDCardInfoImageBack(String imgUrl) {
        // Starts no loading indicator, yet its completion still calls dismissLoading.
        biz.getIDCardInfoImageFontBack(imgUrl).compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> isResponseOK(data, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        // The back-side result uses the same IDCardInfoModel type as the front
                        // side.
                        view.IDCardInfoImageFontBackSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, data.getMessage());
                    }
                }), throwable -> {
                }, () -> {
                    // A thrown error goes to the empty handler above and skips this, so a failure
                    // neither shows an error nor dismisses loading.
                    view.dismissLoading();
                });
    }

    @Override
    public void getIDCardInfo() {
        view.showLoading();
        biz.getIDCardInfo().compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> isResponseOK(data, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        view.IDCardInfoSuccess(data.getData());
                        view.dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, data.getMessage());
                        view.dismissLoading();
                    }
                }), throwable -> {
                    // Unlike the image calls, a network error here is reported with code -999 and
                    // the fixed message.
                    view.showError(-999,"网络异常，请稍后再试");
                    view.dismissLoading();
                }, () -> {
                    view.dismissLoading();
                });
    }

    @Override
    public void postIDCardInfo(String identity_type, String expire_time, String real_name, String identity_num, String identity_front_pic, String identity_back_pic, String identity_face_pic, String identity_sex, String identity_ocr, String source, String codeVal, String address, String occupation, String education) {
        view.showLoading();
        // The fourteen arguments go to biz in the order they arrive, and swapping two of them
        // still compiles because all are Strings.
        biz.postIDCardInfo(identity_type, expire_time, real_name, identity_num, identity_front_pic, identity_back_pic, identity_face_pic, identity_sex, identity_ocr, source, codeVal, address, occupation, education).compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> isResponseOK(data, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        // The posted result arrives as an IDCardInfoPostModel in data.getData().
                        view.PostIDCardInfoSuccess(data.getData());
                        view.dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, data.getMessage());
                        view.dismissLoading();
                    }
                }), throwable -> {
                    view.dismissLoading();
                    view.showError(-999,"网络异常，请稍后再试");
                }, () -> {
                    view.dismissLoading();
                });
    }

    @Override
    public void getAuthStatus() {
        // getAuthStatus, getOccAndDdu and getRiskResultStatus start no loading, yet each dismisses
        // it on completion, though not on error.
        biz.getAuthStatus().compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> isResponseOK(data, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        view.AuthStatusSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, data.getMessage());
                    }
                }), throwable -> {
                    view.showError(-999,"网络异常，请稍后再试");
                }, () -> {
                    view.dismissLoading();
                });
    }

    @Override
    public void getOccAndDdu() {
        // Occupation and education lists come back together in one OccAndEduModel from a single
        // request.
        biz.getOccAndDdu().compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> isResponseOK(data, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        view.OccAndDduSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, data.getMessage());
                    }
                }), throwable -> {
                    view.showError(-999,"网络异常，请稍后再试");
                }, () -> {
                    view.dismissLoading();
                });
    }

    @Override
    public void getRiskResultStatus(String company_id) {
        // company_id travels as a String here, though CompanyComplianceModel stores it as an int.
        biz.getRiskResultStatus(company_id).compose(this.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(data -> isResponseOK(data, new CodeListener() {
                    @Override
                    public void onSuccess() {
                        // The view receives the CompanyComplianceModel with both its raw statuses
                        // and their *_text strings.
                        view.RiskResultStatusSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showError(code, data.getMessage());
                    }
                }), throwable -> {
                    view.showError(-999,"网络异常，请稍后再试");
                }, () -> {
                    view.dismissLoading();
                });
    }

}
