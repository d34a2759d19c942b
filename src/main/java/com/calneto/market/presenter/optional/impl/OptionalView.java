/*
 * Gives empty bodies for the watchlist view callbacks, so a subclass overrides only the ones it
 * handles. OptionalPresenter fills start with the request's pageNum and end with its pageSize when
 * calling getListSuccess and getMoneyFlowListSuccess.
 */
package com.calneto.market.presenter.optional.impl;

import com.calneto.common.model.data.MyStocks;
import com.calneto.market.model.optional.StockItemModel;
import com.calneto.market.presenter.optional.OptionalContract;

import java.util.List;

public abstract class OptionalView implements OptionalContract.View {
    @Override
    public void getListSuccess(List<MyStocks.MyStock> list, int count, int start, int end) {

    }

    @Override
    public void getMoneyFlowListSuccess(List<MyStocks.MyStock> list, int count, int start, int end) {

    }

    @Override
    public void deleteStockSuccess(String value) {

    }

    @Override
    public void sortStockSuccess(String value) {

    }

    @Override
    public void setTopSuccess(String value) {

    }

    @Override
    public void deleteTopSuccess(String value) {

    }

    @Override
    public void getMyStocksSuccess(List<MyStocks.MyStock> list) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * OptionalPresenter only ever passes true for isSuccess; failures reach showError instead.
     */
    @Override
    public void getStockListSuccess(boolean isSuccess, List<StockItemModel> list) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(long statusCode, String errorMsg) {

    }
}
