package com.calneto.pay.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PaidNewsGoods;

/**
 * Contract for buying a paid article: load what it can be bought as, then create the order.
 */
public interface PaidNewsContract {

    /**
     * onGetGoods is reached only on success; failures go to showError.
     */
    interface View extends BaseView {

        void onGetGoods(PaidNewsGoods goods);

        void onGenerateOrder(boolean isSuccess, OrderInfo orderInfo);
    }

    interface Presenter {

        void getGoods(String infoId, String userId);

        void generateOrder(String goodsId, String userId, String sourceType, String num, String money, String payMethod, String couponId, String appData, String exParam, String bornRoom, String sign);
    }
}
