package com.calneto.market.presenter.optional;

import com.calneto.common.model.data.MyStocks;
import com.calneto.market.model.optional.StockItemModel;
import com.calneto.market.presenter.BaseView;

import java.util.List;

/**
 * 自选
 */
public interface OptionalContract {

    /**
     * groupTop is an int here, whereas the group and index views take a boolean toTop.
     */
    public static interface View extends BaseView {

        /**
         * 获取自选股列表
         * @param list
         * @param groupTop
         * @param start first row of the window the request asked for
         * @param end last row of that window
         */
        public void getListSuccess(List<MyStocks.MyStock> list, int groupTop, int start, int end);

        /**
         * 获取自选股列表
         * @param list
         * @param groupTop
         * @param start first row of the window the request asked for
         * @param end last row of that window
         */
        public void getMoneyFlowListSuccess(List<MyStocks.MyStock> list, int groupTop, int start, int end);

        public void getMyStocksSuccess(List<MyStocks.MyStock> list);

        /**
         * Takes the same toTop flag as the group and index views.
         */
        public void getStockListSuccess(boolean toTop, List<StockItemModel> data);

        /**
         * 删除自选股
         * @param stockCodes
         */
        public void deleteStockSuccess(String stockCodes);
        /**
         * Each of these callbacks receives the stockCodes string.
         */
        public void deleteTopSuccess(String stockCodes);
        public void setTopSuccess(String stockCodes);
        public void sortStockSuccess(String stockCodes);
    }

    public static interface presenter {

        /**
         * 获取自选股列表
         * @param groupId
         * @param sortType
         * @param sortField
         * @param page
         * @param size
         */
        public void getListData(int groupId, String sortType, String sortField, int page, int size);

        /**
         * 获取自选股列表
         * @param groupId
         * @param sortType
         * @param sortField
         * @param page
         * @param size
         */
        public void getMoneyFlowList(int groupId, String sortType, String sortField, int page, int size);

        /**
         * 获取自选股
         */
        public void getMyStocks();

        /**
         * 根据自定义分组获取自选股列表
         * @param group
         */
        public void getStockList(int group);

        /**
         * 删除自选股
         * @param group
         * @param stockCodes
         */
        public void deleteStock(int group, String stockCodes);
        /**
         * group selects the custom group. stockCodes is passed as one string.
         */
        public void deleteTopStock(int group, String stockCodes);
        /**
         * sortField and sort are free strings handed to the request unchanged.
         */
        public void sortStock(int group, String sortField,String sort);
        public void setTopsSock(int group, String stockCodes);


    }
}
