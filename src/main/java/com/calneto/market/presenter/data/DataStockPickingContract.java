/*
 * Pairs a view that receives the numeric result of the data-center check with the presenter that
 * starts it.
 */
package com.calneto.market.presenter.data;

import com.calneto.market.presenter.BaseView;

public interface DataStockPickingContract {


    interface View extends BaseView {
        void getMemberIsBuyGoods(long id);

    }

    interface presenter {
        /**
         * 获取数据中心选股权限
         */
        void getMemberIsBuyGoods();
    }
}
