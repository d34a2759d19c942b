/*
 * Pairs the order screen with its presenter. Each Presenter request has a View callback of the
 * matching name, which receives a success flag and the parsed response. A screen implements View,
 * hands itself to the presenter and waits for these callbacks.
 */
package com.calneto.pay.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.pay.model.DiscountInfo;
import com.calneto.pay.model.Goods;
import com.calneto.pay.model.GoodsForLine;
import com.calneto.pay.model.OrderInfo;

public interface GenerateOrderContract {

    interface View extends BaseView {

        void onGetGoods(boolean isSuccess, Goods result);

        void onGetGoodsForLine(boolean isSuccess, GoodsForLine result);

        void onGenerateOrder(boolean isSuccess, OrderInfo result);

        void onCustomRedbag(boolean isSuccess, Goods result);

        /**
         * Of these callbacks, only this one is reported with false by the presenter in this
         * document. In that case the result is null. The other four always arrive with true.
         */
        void onCheckPromotionCode(boolean isSuccess, DiscountInfo result);
    }


    interface Presenter{

        /**
         * The presenter adds a fixed "1" to these three values before calling PayBiz.
         */
        void getGoods(String goodsId,String userId,String couponId);

        void getGoodsForLine(String goodsId,String userId,String couponId);

        void generateOrder(String goodsId,String userId,String sourceType,String couponId,String num,String price,String payMethod,String address,String extraInfo,String mobile,String customerManagerId);

        void customRedbag(String userId,String goodsId, String goodsPrice);

        void checkPromotionCode(String goodsId, String goodsPrice, String promotionCode);
    }
}
