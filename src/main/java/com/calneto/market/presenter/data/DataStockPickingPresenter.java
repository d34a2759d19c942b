/*
 * Runs the data-center purchase check and hands its outcome to the view, which is fixed in the
 * constructor. The request is tied to the activity or fragment DESTROY event. Each response goes
 * through hasMemberIsBuyGoods, which sorts it by the code that isResponseOK returns.
 */
package com.calneto.market.presenter.data;

import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.market.biz.data.DataStockPickingBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class DataStockPickingPresenter extends BasePresenter implements DataStockPickingContract.presenter {


    DataStockPickingBiz biz = new DataStockPickingBiz();
    DataStockPickingContract.View view;


    public DataStockPickingPresenter(DataStockPickingContract.View view, LifecycleProvider<ActivityEvent> lifecycleProvider1, LifecycleProvider<FragmentEvent> lifecycleProvider2) {
        super(lifecycleProvider1, lifecycleProvider2);
        this.view = view;
    }


    @Override
    public void getMemberIsBuyGoods() {
        // A failed stream shows -999 with the generic network text; since onError and onComplete
        // never both fire, dismissLoading runs only after success.
        biz.getMemberIsBuyGoods().compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .subscribe(this::hasMemberIsBuyGoods,
                        e -> view.showError(-999l, "网络异常，请稍后再试"),
                        () -> view.dismissLoading());

    }

        /**
         * Code 1 passes the long payload on, -999 gets the generic network text, and any other
         * code, say 0, shows the server's own message.
         */
        private void hasMemberIsBuyGoods(BaseLongData data) {
            int code = isResponseOK(data);
            if (code == 1) {
                if (view != null) view.getMemberIsBuyGoods(data.getData());
            } else if (code == -999) {
                if (view != null) view.showError(code, "网络异常，请稍后再试");
            } else {
                if (view != null) view.showError(code, data.getMessage());

            }
        }




}
