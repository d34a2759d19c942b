/*
 * Describes a GET request for a sorted slice of the stock list, parsed into StockBrandList; the
 * sort direction, sort field and index bounds of the slice are fixed for each instance by the
 * constructor.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.StockBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quotes.example/?mod=quote&a=get&c=stk_sort&v=2.0")
public class GetStockListRichParam extends BaseStockRichParamModel<StockBrandList> {
    private String sortType;
    private String startIndex;
    private String endIndex;
    private String sortField;
    /**
     * The argument order differs from the field order: sortField comes before startIndex and
     * endIndex. All four values are stored unchecked.
     */
    public GetStockListRichParam(Application application, String sortType, String sortField, String startIndex, String endIndex)
    {
        super(application);
        this.sortType = sortType;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.sortField = sortField;
    }

}
