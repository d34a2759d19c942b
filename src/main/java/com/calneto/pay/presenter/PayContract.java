/*
 * Declares the payment screen's requests and the callbacks that answer them. These cover payment
 * methods, online and offline payment, agreements, order details and a countdown value. Each
 * callback carries a success flag and a result, and the presenter calls back into the View the
 * screen supplies.
 */
package com.calneto.pay.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.pay.model.Agreement;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PayMethod;
import com.calneto.pay.model.PaymentResult;

public interface PayContract {

    interface View extends BaseView {

        void onGetPayMethod(boolean isSuccess, PayMethod result);

        void onPay(boolean isSuccess, PaymentResult result);

        /**
         * Receives the raw ApiModel<String> rather than a dedicated model type.
         */
        void onOfflinePay(boolean isSuccess, ApiModel<String> result);

        void onGetAgreement(boolean isSuccess, Agreement result);


        void onGetOrderInfo(boolean isSuccess, OrderInfo orderInfo);

        void onGetCountTime(boolean isSuccess, int countTime);
    }


    interface Presenter{

        /** 获取用户支付方式 */
        void getPayMethod(String orderId,String userId,String sourceType,String numid);

        void pay(String orderId,String payType);

        void offlinePay(String orderId,String userName);

        void getAgreement(String agreementType);

        /**
         * Answered through onGetAgreement, the same callback as getAgreement.
         */
        void getRedbagAgreement(String redbagId);

        void getOrderInfo(String orderId);

        /**
         * Takes no arguments; the answer arrives as an int through onGetCountTime.
         */
        void getCountTime();
    }
}
