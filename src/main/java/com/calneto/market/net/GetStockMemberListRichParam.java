/*
 * Describes a GET request for a sorted slice of the members of one classification, parsed into
 * StockBrandList. It carries the same sort and range values as the plain stock list request, plus
 * the fcode that picks the group.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.StockBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quotes.example/?mod=quote&a=get&c=classification_sort&v=2.0")
public class GetStockMemberListRichParam extends BaseStockRichParamModel<StockBrandList>
{
    private String fcode;
    private String sortType;
    private String startIndex;
    private String endIndex;
    private String sortField;

    /**
     * fcode is the second argument, ahead of the sort values, and every value is stored unchecked.
     */
    public GetStockMemberListRichParam(Application application,String fcode, String sortType, String sortField,String startIndex, String endIndex)
    {
        super(application);
        this.sortType = sortType;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.sortField = sortField;
        this.fcode = fcode;
    }
}
