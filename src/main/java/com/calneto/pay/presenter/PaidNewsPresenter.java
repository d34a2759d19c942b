/*
 * Loads the goods behind a paid news item and creates its order, using the same request shape as
 * the other pay presenters. PayBiz returns a stream, which is bound to the host lifecycle. A
 * loading dialog opens on subscribe and closes on error or completion. A response accepted by
 * isResponseOK is passed to the view. Server rejections and thrown errors are shown through
 * showError and never reach the view.
 */
package com.calneto.pay.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.pay.biz.PayBiz;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PaidNewsGoods;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class PaidNewsPresenter extends BasePresenter implements PaidNewsContract.Presenter {

    /**
     * Built once in the constructor and shared by both requests.
     */
    private PayBiz biz;

    /**
     * Typed handle on the view also given to super. It is checked for null before every callback.
     */
    private PaidNewsContract.View view;


    public PaidNewsPresenter(PaidNewsContract.View view, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentEventLifecycleProvider) {
        super(view, activityEventLifecycleProvider, fragmentEventLifecycleProvider);
        this.view = view;
        biz = new PayBiz();
    }

    /** 获取付费资讯商品*/
    @Override
    public void getGoods(String infoId, String userId) {
        // Looks up goods by infoId and userId only. There is no coupon and no fixed extra
        // argument, unlike the order-screen presenter.
        biz.getPaidNewsGoods(infoId,userId).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<PaidNewsGoods>() {
                    @Override
                    public void accept(PaidNewsGoods goods) throws Exception {
                        isResponseOK(goods, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    // This callback has no success flag. It is reached only when
                                    // isResponseOK accepts the response, so its argument always
                                    // comes from an accepted reply.
                                    view.onGetGoods(goods);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // The view hears nothing about a rejection; the user sees the
                                // server's code and message.
                                showError(code,message);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // Closes the dialog first, then reports code -999 with the fixed retry
                        // message for any thrown error.
                        showError(-999,"网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    /**生成付费资讯订单*/
    @Override
    public void generateOrder(String goodsId, String userId, String sourceType, String num, String money, String payMethod, String couponId, String appData, String exParam, String bornRoom, String sign) {
        // Passes the eleven order fields, including appData, exParam, bornRoom and sign, straight
        // through. The new OrderInfo is reported with true.
        biz.generateOrder(goodsId,userId,sourceType,couponId,num,money,payMethod,appData,exParam,bornRoom,sign).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<OrderInfo>() {
                    @Override
                    public void accept(OrderInfo orderInfo) throws Exception {
                        isResponseOK(orderInfo, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onGenerateOrder(true, orderInfo);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // Rejected orders never call onGenerateOrder, so the view's false
                                // branch for this callback is not reached from here.
                                showError(code,message);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showError(-999,"网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the dialog after normal completion, since the success branch
                        // above leaves it open.
                        dismissLoadingDialog();
                    }
                });
    }


}
