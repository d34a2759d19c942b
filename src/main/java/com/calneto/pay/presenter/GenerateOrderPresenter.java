/*
 * Drives the order-creation screen by turning each contract request into one PayBiz call. Each
 * call is bound to the host lifecycle with bindUntilEvent and shows a loading dialog on subscribe.
 * Every method has the same three paths. A response goes through isResponseOK, whose success
 * branch notifies the view and whose failure branch shows the server's code and message. A thrown
 * error closes the dialog and shows a fixed network message. Completion closes the dialog. The
 * only state is the view and a PayBiz, both set in the constructor.
 */
package com.calneto.pay.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.pay.biz.PayBiz;
import com.calneto.pay.model.DiscountInfo;
import com.calneto.pay.model.Goods;
import com.calneto.pay.model.GoodsForLine;
import com.calneto.pay.model.OrderInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class GenerateOrderPresenter extends BasePresenter implements GenerateOrderContract.Presenter {

    /**
     * Created in the constructor and used by all five request methods.
     */
    private PayBiz biz;

    /**
     * Typed reference to the same view passed to super, so the contract callbacks can be invoked.
     * Each success path checks it for null before use.
     */
    private GenerateOrderContract.View view;


    /**
     * The view and both lifecycle providers go to BasePresenter, whose bindUntilEvent is used by
     * every request below.
     */
    public GenerateOrderPresenter(GenerateOrderContract.View view, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentEventLifecycleProvider) {
        super(view, activityEventLifecycleProvider, fragmentEventLifecycleProvider);
        this.view = view;
        biz = new PayBiz();
    }

    @Override
    public void getGoods(String goodsId,String userId,String couponId) {
        // The third argument is always the literal "1". Only goodsId, userId and couponId come
        // from the caller.
        biz.getGoods(goodsId,userId,"1",couponId).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<Goods>() {
                    @Override
                    public void accept(Goods goods) throws Exception {
                        // isResponseOK picks between the two listener branches below. Neither
                        // branch dismisses the dialog, so a successful call relies on the
                        // completion action that follows the item.
                        isResponseOK(goods, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onGetGoods(true,goods);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // A server rejection reaches the user only through showError. The
                                // view is not called, so onGetGoods is never called with false.
                                showError(code,message);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every thrown error, whatever its type, becomes code -999 with a fixed
                        // "network error, try again later" message. The Throwable itself is not
                        // passed on.
                        dismissLoadingDialog();
                        showError(-999,"网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the dialog after a normal finish. Without it, a successful
                        // request would leave the dialog on screen.
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGoodsForLine(String goodsId, String userId, String couponId) {
        // Same flow as getGoods, with the same fixed "1" in third position. The response is parsed
        // as GoodsForLine and reported through onGetGoodsForLine.
        biz.getGoodsForLine(goodsId,userId,"1",couponId).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<GoodsForLine>() {
                    @Override
                    public void accept(GoodsForLine goods) throws Exception {
                        isResponseOK(goods, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onGetGoodsForLine(true,goods);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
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
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void generateOrder(String goodsId, String userId, String sourceType, String couponId, String num , String price, String payMethod, String address, String extraInfo,String mobile,String customerManagerId) {
        // Forwards all eleven order fields to PayBiz. A created order reaches the view as
        // OrderInfo. A rejected order is shown only through showError.
        biz.generateOrder(goodsId,userId,sourceType,payMethod,couponId,num,price,address,extraInfo,mobile,customerManagerId).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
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
                                    view.onGenerateOrder(true,orderInfo);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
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
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void customRedbag(String userId, String goodsId, String goodsPrice) {
        // Passes userId, goodsId and goodsPrice unchanged. The answer is parsed as Goods, the same
        // type getGoods returns, but it goes to onCustomRedbag.
        biz.customRedbag(userId,goodsId,goodsPrice).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<Goods>() {
                    @Override
                    public void accept(Goods goods) throws Exception {
                        isResponseOK(goods, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onCustomRedbag(true,goods);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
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
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void checkPromotionCode(String goodsId, String goodsPrice, String promotionCode) {
        // PayBiz takes the promotion code first, then goodsId and goodsPrice, which differs from
        // this method's parameter order.
        biz.checkPromotionCode(promotionCode,goodsId,goodsPrice).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<DiscountInfo>() {
                    @Override
                    public void accept(DiscountInfo discountInfo) throws Exception {
                        isResponseOK(discountInfo, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onCheckPromotionCode(true,discountInfo);
                                }
                            }

                            // Unlike the other requests, a rejected code is not shown as an error.
                            // The view receives false and a null DiscountInfo, so implementations
                            // must handle the null.
                            @Override
                            public void onFailure(int code, String message) {
                                if (view != null) {
                                    view.onCheckPromotionCode(false, null);
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error still goes through showError and onCheckPromotionCode is
                        // not called. So false always means the server rejected the code.
                        dismissLoadingDialog();
                        showError(-999,"网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }
}
