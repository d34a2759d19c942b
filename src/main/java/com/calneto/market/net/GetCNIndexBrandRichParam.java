/*
 * Describes a GET request for the ind_sort endpoint, version 2.0 in the URI, whose response is
 * read as an IndexBrandList. Its single constructor stores the sort order, the sort field and a
 * start and end index as strings, unchecked and unchanged.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.IndexBrandList;
import com.calneto.market.model.stock.BaseStockRichParamModel;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.quotes.example/?mod=quote&a=get&c=ind_sort&v=2.0")
public class GetCNIndexBrandRichParam extends BaseStockRichParamModel<IndexBrandList> {
    private String sortType;
    private String sortField;
    private String startIndex;
    private String endIndex;

    public GetCNIndexBrandRichParam(Application application, String sortType, String sortField, String startIndex, String endIndex) {
        super(application);
        this.sortType = sortType;
        this.sortField = sortField;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
