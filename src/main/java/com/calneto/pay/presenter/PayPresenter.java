/*
 * Runs the payment screen's server calls. PayBiz serves payment methods, online and offline
 * payments, agreements and order details, while a CountDownTimeBiz supplies a countdown value.
 * Each method binds its stream to the host lifecycle, opens a loading dialog on subscribe and
 * routes a response through isResponseOK to the matching View callback. The dialog closes on error
 * or completion. Server rejections and network errors go to showError, except in getCountTime,
 * which shows no error and falls back to a countdown of 5 instead.
 */
package com.calneto.pay.presenter;

import com.calneto.lib_base.biz.CountDownTimeBiz;
import com.calneto.lib_base.model.ServerTime;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.pay.biz.PayBiz;
import com.calneto.pay.model.Agreement;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PayMethod;
import com.calneto.pay.model.PaymentResult;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class PayPresenter extends BasePresenter implements PayContract.Presenter {

    /**
     * Used by every request except getCountTime.
     */
    private PayBiz biz;

    private PayContract.View view;

    /**
     * Package-private and separate from biz; only getCountTime reads it.
     */
    CountDownTimeBiz countDownTimeBiz;

    /**
     * Both business objects are created per presenter. The providers go to BasePresenter for the
     * bindUntilEvent binding used by each method.
     */
    public PayPresenter(PayContract.View view,LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentEventLifecycleProvider) {
        super(view, activityEventLifecycleProvider, fragmentEventLifecycleProvider);
        this.view = view;
        biz = new PayBiz();
        countDownTimeBiz= new CountDownTimeBiz();
    }

    @Override
    public void getPayMethod(String orderId, String userId, String sourceType,String numid) {
        // All four identifiers are passed unchanged. The available methods come back as a single
        // PayMethod through onGetPayMethod.
        biz.getPayMethod(orderId, userId, sourceType, numid).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<PayMethod>() {
                    @Override
                    public void accept(PayMethod payMethod) throws Exception {
                        isResponseOK(payMethod, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onGetPayMethod(true,payMethod);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // A rejection is shown to the user but not reported to the view,
                                // so onGetPayMethod only ever arrives with true.
                                showError(code,message);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // Any thrown error becomes code -999 with the fixed retry message, after
                        // the dialog is closed.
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
    public void pay(String orderId, String payType) {
        // Starts a payment of the given type for the order. The PaymentResult reaches onPay only
        // when isResponseOK accepts it.
        biz.pay(orderId,payType).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<PaymentResult>() {
                    @Override
                    public void accept(PaymentResult paymentResult) throws Exception {
                        isResponseOK(paymentResult, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onPay(true,paymentResult);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // A failed payment is not reported through onPay. The view must
                                // not wait for a false callback here.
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
    public void offlinePay(String orderId, String userName) {
        // The response is the generic ApiModel<String>, which isResponseOK checks before the view
        // receives it whole.
        biz.offlinePay(orderId,userName).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
            .doOnSubscribe(disposable -> {
                showLoadingDialog();
            })
            .subscribe(new Consumer<ApiModel<String>>() {
                @Override
                public void accept(ApiModel<String> result) throws Exception {
                    isResponseOK(result, new CodeListener() {
                        @Override
                        public void onSuccess() {
                            if (view != null) {
                                view.onOfflinePay(true,result);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // As elsewhere, a rejection shows the server's code and message, and
                            // onOfflinePay is not called.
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
    public void getAgreement(String agreementType) {
        // Fetches agreement text by type. getRedbagAgreement shares onGetAgreement, so a view that
        // issues both at once cannot tell from the callback which request answered.
        biz.getAgreement(agreementType).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<Agreement>() {
                    @Override
                    public void accept(Agreement agreement) throws Exception {
                        isResponseOK(agreement, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onGetAgreement(true,agreement);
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
    public void getRedbagAgreement(String redbagId) {
        // Same flow as getAgreement, keyed by redbagId instead of an agreement type.
        biz.getRedbagAgreement(redbagId).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(new Consumer<Agreement>() {
                    @Override
                    public void accept(Agreement agreement) throws Exception {
                        isResponseOK(agreement, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    view.onGetAgreement(true,agreement);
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
    public void getOrderInfo(String orderId) {
        // Fetches the order by id and hands it to onGetOrderInfo. Rejections only reach showError.
        biz.getOrderInfo(orderId).compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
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
                                    view.onGetOrderInfo(true, orderInfo);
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
    public void getCountTime() {
        // Uses countDownTimeBiz instead of PayBiz. The response is a ServerTime, and its nested
        // count_down value is what the view receives.
        countDownTimeBiz.getCountDownTime().compose(bindUntilEvent(ActivityEvent.DESTROY,FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    // The dialog still opens here. It is closed by the error or completion
                    // handler, as in the other requests.
                    showLoadingDialog();
                })
                .subscribe(new Consumer<ServerTime>() {
                    @Override
                    public void accept(ServerTime serverTime) throws Exception {
                        isResponseOK(serverTime, new CodeListener() {
                            @Override
                            public void onSuccess() {
                                if (view != null) {
                                    // The count is read through getData() only after isResponseOK
                                    // accepts the response, so only an accepted ServerTime
                                    // supplies the value.
                                    view.onGetCountTime(true,serverTime.getData().getCount_down());
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // fall back to a default countdown of 5
                                if (view != null) {
                                    // isSuccess is true here as well, so the view cannot tell a
                                    // fallback from a server value. No error is shown.
                                    view.onGetCountTime(true, 5);
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is closed before the fallback, because this terminal path
                        // replaces the completion action.
                        dismissLoadingDialog();
                        if (view != null) {
                            // A thrown error also yields 5 with true. So neither a server
                            // rejection nor a network failure leaves the view without a countdown.
                            view.onGetCountTime(true, 5);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the dialog after normal completion, as in the other requests.
                        dismissLoadingDialog();
                    }
                });
    }
}
