package com.calneto.market.presenter.selection;

import com.calneto.market.model.stock.BoardBrandList;
import com.calneto.market.presenter.BaseView;

import java.util.List;

public interface FundFlowContract {
    interface presenter {
        /**
         * 获取股票列表
         * @param type   A 沪深A股  HK 中港通   B B股市场  MFC 主力净流入
         */
        void getStockList(String type,String sort,String sortType,int pageNum,int count);
    }

    interface View extends BaseView {
        /**
         * total is already an int here. FundFlowPresenter parses it from the response's string and
         * uses 0 when that string is empty.
         */
        void  initFinish(boolean isSuccess,List<BoardBrandList.StockBrandBean> list,int total);
    }
}
