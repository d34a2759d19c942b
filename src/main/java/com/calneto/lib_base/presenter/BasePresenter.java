/*
 * Base class for presenters that tie RxJava streams to an Android activity or fragment lifecycle
 * through RxLifecycle providers, and that check ApiModel response codes. Subclasses get a
 * lifecycle transformer from bindUntilEvent or bindToLifecycle. They route a response through
 * isResponseOK to a CodeListener and drive the optional BaseView's loading and error display. When
 * both providers are set, the activity provider takes priority.
 */
package com.calneto.lib_base.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.ApiModel;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

public class BasePresenter {
    private LifecycleProvider<ActivityEvent> activityProvider;
    private LifecycleProvider<FragmentEvent> fragmentProvider;
    private BaseView baseView;

    public BasePresenter(LifecycleProvider<ActivityEvent> activityProvider,
                         LifecycleProvider<FragmentEvent> fragmentProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public BasePresenter(BaseView baseView, LifecycleProvider<ActivityEvent> activityProvider,
                         LifecycleProvider<FragmentEvent> fragmentProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.baseView = baseView;
    }

    /**
     * Only the event that matches the chosen provider is used, and the other argument is ignored.
     * With neither provider set the result is null, so at least one provider must be supplied
     * before the transformer is composed.
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(ActivityEvent activityEvent, FragmentEvent fragmentEvent) {
        if (activityProvider != null) {
            return activityProvider.bindUntilEvent(activityEvent);
        } else if (fragmentProvider != null) {
            return fragmentProvider.bindUntilEvent(fragmentEvent);
        }
        return null;
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        if (activityProvider != null) {
            return activityProvider.bindToLifecycle();
        } else if (fragmentProvider != null) {
            return fragmentProvider.bindToLifecycle();
        }
        return null;
    }

    /**
     * A null response or a code of 0 becomes -999, so 0 is never returned. Any other code,
     * including 1, is returned unchanged; for example, code 5 returns 5.
     */
    protected int isResponseOK(ApiModel apiModel) {
        if (apiModel == null || apiModel.getCode() == 0) {
            return -999;
        }
        return apiModel.getCode();
    }

    /**
     * Code 1 counts as success. A null response or code 0 reports -999 with a fixed network-error
     * message. Any other code reports the response's own code and message, for example
     * onFailure(5, message). With a null listener the call does nothing.
     */
    protected void isResponseOK(ApiModel apiModel, CodeListener codeListener) {
        if (apiModel == null || apiModel.getCode() == 0) {
            if (codeListener != null) {
                codeListener.onFailure(-999, "网络异常，请稍后再试");
            }
        } else {
            if (apiModel.getCode() == 1) {
                if (codeListener != null) {
                    codeListener.onSuccess();
                }
            } else {
                if (codeListener != null) {
                    codeListener.onFailure(apiModel.getCode(), apiModel.getMessage());
                }

            }
        }
    }


    public interface CodeListener {

        void onSuccess();

        void onFailure(int code, String message);

    }

    /**
     * Each of the three view helpers does nothing when the presenter was built without a BaseView.
     */
    protected void showLoadingDialog() {
        if (baseView != null)
            baseView.showLoading();
    }

    protected void dismissLoadingDialog() {
        if (baseView != null)
            baseView.dismissLoading();
    }

    protected void showError(int code, String message) {
        if (baseView != null)
            baseView.showError(code, message);
    }
}
