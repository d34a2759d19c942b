/*
 * Fetches after-sale contact details through AfterSaleBiz, whose stream emits
 * ApiModel<AfterSaleModel>, and unwraps the reply with getData before calling the view. A result
 * of 1 from isResponseOK means success, -999 shows the fixed network message, and any other code
 * shows the server message.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.AfterSaleBiz;
import com.calneto.me.mine.model.AfterSaleModel;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class AfterSalePresenter extends BasePresenter implements AfterSaleContract.Presenter {

    private AfterSaleContract.View view;
    private AfterSaleBiz mAfterSaleBiz;

    public AfterSalePresenter(AfterSaleContract.View view, LifecycleProvider<ActivityEvent> activityLifeProvider, LifecycleProvider<FragmentEvent> fragmentLifeProvider) {
        super(view, activityLifeProvider, fragmentLifeProvider);
        this.view = view;
        mAfterSaleBiz = new AfterSaleBiz();
    }

    @Override
    public void getPhoneWxInfo() {
        mAfterSaleBiz.getPhoneWxInfo().compose(this.<ApiModel<AfterSaleModel>>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    int code = this.isResponseOK(data);
                    if (code == 1) {
                        if (view != null) {
                            // Unlike the other presenters here, this one passes only the payload
                            // to the view, not the wrapper with its message.
                            view.onPhoneWxInfo(true, data.getData());
                        }
                    } else if (code == -999) {
                        showError(code, "网络异常，请稍后再试");
                    } else {
                        showError(code, data.getMessage());
                    }
                    // The dialog is closed after every response, whichever branch ran, and closed
                    // again on completion. A thrown error also closes it and shows the network
                    // message with code -999.
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
