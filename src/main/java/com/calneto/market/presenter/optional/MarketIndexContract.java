/*
 * Pairs the watchlist index view, which receives the index list, with the presenter that fetches
 * it.
 */
package com.calneto.market.presenter.optional;

import com.calneto.market.model.stock.IndexList;
import com.calneto.market.presenter.BaseView;

import java.util.List;

/**
 * 自选-我的自选 主页
 */
public interface MarketIndexContract {

    /**
     * MarketIndexPresenter passes true for toTop every time.
     */
    public static interface View extends BaseView {

        /**
         * 获取指数列表
         * @param toTop
         * @param data
         */
        public void indexListSuccess(boolean toTop, List<IndexList.IndexBean> data);

    }

    public static interface presenter {

        /**
         * 获取指数数据
         */
        public void getIndexList();

    }
}
