/*
 * Declares a presenter that loads a page of stock news and a view that receives the resulting news
 * list with a success flag.
 */
package com.calneto.market.presenter.stocknew;

import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.presenter.BaseView;

import java.util.List;

public interface StockNewsContract {
    interface presenter {
        void getStockNewsData(int articleNum, int pageIndex, int pageSize, int position);
    }

    interface View extends BaseView {
        void getStockNewsDataSuccess(boolean success, List<StockNewsData> data);
    }
}
