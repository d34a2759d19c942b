/*
 * Contract between a paged stock list screen and its presenter; dates, sort settings, paging
 * values and the returned total all travel as strings.
 */
package com.calneto.market.presenter.selection;

import com.calneto.market.model.selection.StockList;
import com.calneto.market.presenter.BaseView;

import java.util.ArrayList;

public interface StockListContract {
    interface Presenter {
        void getList(String date, String sortField, String sortOrder, String pageNum, String pageSize);
    }

    interface View extends BaseView {

        void onGetList(boolean isSuccess, ArrayList<StockList.Bean> list, String total);
    }
}
