/*
 * Describes a GET request for the stk_sort endpoint returning a StockBrandList, carrying sort
 * type, sort field, page number and page size as strings. Both constructors store the same four
 * values from the same argument order; the extra string v of the second is not kept.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.StockBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.quotes.example/?mod=quote&a=get&c=stk_sort")
public class GetCNStockBrandRichParam extends BaseStockRichParamModel<StockBrandList> {
    private String sortType;
    private String pageNo;
    private String pageSize;
    private String sortField;

    public GetCNStockBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField) {
        super(application);
        this.sortType = sortType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.sortField = sortField;
    }

    /**
     * For the same four values this builds an object equal in content to the five-argument form.
     */
    public GetCNStockBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField, String v) {
        super(application);
        this.sortType = sortType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.sortField = sortField;
    }
}
