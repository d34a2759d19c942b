/*
 * Describes a GET request for news tied to one stock, parsed into an ApiModel that wraps a
 * BaseListModel of StockNewsData; the news type, stock code and page are fixed in the constructor.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stocknew.StockNewsData;

/**
 * 作用:获取个股相关资讯
 */
@HttpMethod(HttpMethods.Get)
@HttpUri("https://quotes.example/?mod=quote&a=get&c=article&v=2.0")
public class GetStockNewsRichParam extends BaseStockRichParamModel<ApiModel<BaseListModel<StockNewsData>>> {
    private String page;
    private String type;
    private String finalCode;

    /**
     * Stores type, code and page as given; the page is a string, so its format is up to the
     * caller.
     */
    public GetStockNewsRichParam(Application application, String type, String finalCode, String page) {
        super(application);
        this.type = type;
        this.finalCode = finalCode;
        this.page = page;
    }

    /**
     * Sets the same three fields as the four-argument constructor, so an instance built either way
     * holds the same state.
     */
    public GetStockNewsRichParam(Application application, String type, String finalCode, String page, String s) {
        super(application);
        this.type = type;
        this.finalCode = finalCode;
        this.page = page;
    }

}
