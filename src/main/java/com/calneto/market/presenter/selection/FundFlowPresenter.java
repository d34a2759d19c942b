/*
 * Loads one page of a ranked stock list and hands it to the view given at construction.
 * getStockList forwards its five arguments to FundFlowlBiz, shows loading when the subscription
 * starts, and on a response with a data list passes it with the parsed total to initFinish; a
 * missing response body or list, or a stream error, shows the fixed network-error message. Unlike
 * the status-checked presenters, no isResponseOK check is made here.
 */
package com.calneto.market.presenter.selection;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.biz.selection.FundFlowlBiz;
import com.calneto.market.model.stock.BoardBrandList;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**个股资金流入排行Presenter
 */
public class FundFlowPresenter extends BasePresenter implements FundFlowContract.presenter {
    FundFlowContract.View view;
    FundFlowlBiz biz ;
    public FundFlowPresenter(FundFlowContract.View view, LifecycleProvider<ActivityEvent> provider, LifecycleProvider<FragmentEvent> provider2) {
        super(provider, provider2);
        this.view = view;
        biz = new FundFlowlBiz();
    }

    @Override
    public void getStockList(String type,String sort,String sortType,int pageNum,int count) {
        biz.getStockList(type,sort,sortType,pageNum,count)
                .compose(this.<BoardBrandList>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .doOnSubscribe( disposable ->{
                        // Runs once per subscription, before the request is made, so each call
                        // shows loading once.
                        view.showLoading();

                })
                .subscribe(new Consumer<BoardBrandList>() {
                    @Override
                    public void accept(@NonNull BoardBrandList data) throws Exception {
                        if (data!=null && data.getData()!=null){
                            if (view != null) {

                                // Total arrives as a string: "120" becomes 120, an empty value
                                // leaves 0, and a non-numeric value makes Integer.valueOf throw,
                                // which RxJava passes to the error consumer below.
                                int total = 0;
                                if (!StringUtil.isEmpty(data.getTotal())){
                                    total = Integer.valueOf(data.getTotal());
                                }
                                view.initFinish(true,data.getData(),total);
                            }
                        }else{
                            if (view!= null){
                                view.showError(-999, "网络异常，请稍后再试");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Error and completion are exclusive in RxJava, so this path dismisses
                        // loading itself before showing the message.
                        view.dismissLoading();
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });
    }
}
